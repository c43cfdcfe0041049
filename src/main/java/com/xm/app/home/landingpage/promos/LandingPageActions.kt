/*
 * Callbacks for a click on a whole Promo and for a click on a link string.
 */
package com.xm.app.home.landingpage.promos

interface LandingPageActions {
    fun onPromoClick(promo: Promo)
    fun onPromoLinkClick(link: String)
}
