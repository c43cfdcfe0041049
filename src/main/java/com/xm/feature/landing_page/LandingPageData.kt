package com.xm.feature.landing_page

import com.xm.feature.landing_page.data.entity.BigMover

/**
 * Landing page data response.
 */
data class LandingPageData(val upMovers: List<BigMover> = emptyList(),
    val downMovers: List<BigMover> = emptyList(),
    val promos: List<PromoItemViewData> = emptyList())
