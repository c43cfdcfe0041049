/*
 * Wraps a promo list alone into LandingPageData, leaving its other fields at defaults.
 */
package com.xm.feature.landing_page

import io.reactivex.rxjava3.functions.Function

internal object PromosToLandingPageData : Function<List<PromoItemViewData>, LandingPageData> {
    override fun apply(promos: List<PromoItemViewData>) = LandingPageData(promos = promos)
}
