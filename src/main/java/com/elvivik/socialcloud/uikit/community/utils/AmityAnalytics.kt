/*
 * Analytics hook whose default trackEvent discards events, so overriding is optional.
 */
package com.elvivik.socialcloud.uikit.community.utils

import com.trading.kmm.shared_analytics.AnalyticsData

interface AmityAnalytics {
    fun trackEvent(data: AnalyticsData) = Unit
}
