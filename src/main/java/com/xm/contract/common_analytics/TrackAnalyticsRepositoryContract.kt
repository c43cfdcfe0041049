package com.xm.contract.common_analytics

import com.xm.app.home.HomeActivity

interface TrackAnalyticsRepositoryContract {

    /**
     * The parameter type is HomeActivity, so no other activity type can be attached.
     */
    fun attachActivity(activity: HomeActivity)

    /**
     * @param eventName the event to be tracked
     * @param properties the properties of the event
     */
    fun trackEvent(eventName: String, properties: Map<String, Any>)

    fun reset()
}
