/*
 * Groups the landing page widget states, which by default hold no promos and a default big-movers
 * state.
 */
package com.xm.app.home.landingpage

import com.xm.app.home.landingpage.promos.BigMoverWidgetState
import com.xm.app.home.landingpage.promos.PromosWidgetState

data class LandingPageData(
    val promos: PromosWidgetState = PromosWidgetState(emptyList()),
    val bigMovers: BigMoverWidgetState = BigMoverWidgetState()
)
