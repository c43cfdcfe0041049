/*
 * Store state: the last loaded landing page data and the api call's state.
 */
package com.xm.feature.landing_page

import com.trading.core.tka.state.ApiCallState

data class LandingPageState(
    val data: LandingPageData = LandingPageData(),
    val landingPageApiCall: ApiCallState<Any?> = ApiCallState.NotInitiated,
)
