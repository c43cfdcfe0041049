package com.trading.common.analytics.appcues

import com.appcues.Appcues
import com.xm.app.home.HomeActivity
import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract

import javax.inject.Singleton

@Singleton
class AppCuesAnalyticsContractRepositoryImpl(private val appcues: Appcues) : TrackAnalyticsRepositoryContract {

    // Opens the Appcues debugger over the given activity
    override fun attachActivity(activity: HomeActivity) {
        appcues.debug(activity)
    }

    /**
     * Ends the current Appcues user session.
     */
    override fun reset() {
        appcues.reset()
    }

    // Identifies the user to Appcues
    override fun trackEvent(userId: String, eventAttributes: Map<String, Any>) {
        // The attributes go with the identify call unchanged.
        appcues.identify(userId, eventAttributes)
    }
}
