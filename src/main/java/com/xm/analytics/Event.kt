package com.xm.analytics

/**
 * Event class holds the name of an analytics event
 *
 * @property name name of the event
 */
abstract class Event(
    val name: String?
) {
    companion object {
        /**
         * Deposit events carry a caller-built bundle, yet the AppsFlyer logger still receives only
         * the event name.
         */
        fun Deposit.logDeposit(bundle: AnalyticsBundle) {
            val name = this@logDeposit.name ?: return
            AnalyticsManager.getInstance().apply {
                logEvent(name, bundle)
                appsFlyerLogger.trackEvent(name)
            }
        }

        /**
         * Every other event is sent with AnalyticsBundle(null) and only its name.
         */
        fun Event.logEvent() {
            val analyticsManager = AnalyticsManager.getInstance()
            val name = name ?: return

            analyticsManager.logEvent(name, AnalyticsBundle(null))
            analyticsManager.appsFlyerLogger.trackEvent(name)
        }
    }
}
