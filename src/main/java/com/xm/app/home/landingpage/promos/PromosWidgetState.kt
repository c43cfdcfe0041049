/*
 * Immutable data class holding the promos the promos widget shows.
 */
package com.xm.app.home.landingpage.promos

data class PromosWidgetState(val promos: List<Promo>)
