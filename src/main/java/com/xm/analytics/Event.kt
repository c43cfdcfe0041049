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
            AnalyticsManager.getInstance().apply {
                sendEvent(this@logDeposit.name, bundle)
                appsFlyerLogger.logEvent(this@logDeposit.name)
            }
        }

        /**
         * Every other event is sent with AnalyticsBundle(null) and only its name.
         */
        fun Event.logEvent() {
            val analyticsManager = AnalyticsManager.getInstance()

            analyticsManager.sendEvent(name, AnalyticsBundle(null))
            analyticsManager.appsFlyerLogger.logEvent(name)
        }
    }
}
