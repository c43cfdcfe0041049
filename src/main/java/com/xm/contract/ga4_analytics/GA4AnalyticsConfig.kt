package com.xm.contract.ga4_analytics

interface GA4AnalyticsConfig {
    /**
     * The GA4 measurement ID that analytics events are sent under.
     */
    fun measurementId(): String

    /**
     * The Measurement Protocol API secret sent with each event (query api_secret).
     */
    fun apiSecret(): String
}
