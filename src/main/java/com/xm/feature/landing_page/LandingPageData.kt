package com.xm.feature.landing_page

/**
 * Landing page data response.
 */
data class LandingPageData(val upMovers: List<MoverItemViewData> = emptyList(),
    val downMovers: List<MoverItemViewData> = emptyList(),
    val promos: List<PromoItemViewData> = emptyList())
