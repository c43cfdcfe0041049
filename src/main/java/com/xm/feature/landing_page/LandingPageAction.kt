package com.xm.feature.landing_page

import com.trading.core.tka.state.ApiCallAction

/**
 * Actions which can be provided within landing page feature.
 */
sealed interface LandingPageAction {

    /**
     * For landing page api call related action
     */
    data class LandingPageApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : LandingPageAction

    /**
     * For fetching new data.
     */
    data class FetchData(val sessionType: SessionType) : LandingPageAction

    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    object Stop : LandingPageAction
}
