package com.xm.feature.landing_page

import io.reactivex.rxjava3.core.Observable

/**
 * An external service that's capable of providing landing page data and cancel that API request.
 */
interface LandingPageService {
    /**
     * Returns an Observable of the landing page data.
     */
    fun observeData(): Observable<LandingPageServiceState>

    /**
     * For cancelling request of landing page data
     */
    fun cancelRequest(cancelId: String)
}
