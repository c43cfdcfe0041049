package com.xm.feature.landing_page

/**
 * Both states carry data, so the last data stays available while a reload runs.
 */
sealed interface LandingPageServiceState {
    val data: LandingPageData

    /**
     * Landing page is loaded. This means that the api call has succeeded.
     */
    data class Loaded(override val data: LandingPageData) : LandingPageServiceState

    /**
     * Landing page is not loaded. This means that the api call has not succeeded yet.
     */
    data class Loading(override val data: LandingPageData) : LandingPageServiceState
}
