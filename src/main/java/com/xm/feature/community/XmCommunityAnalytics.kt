/*
 * Forwards UIKit analytics events to the app's AnalyticsManager, turning their properties into a
 * Bundle. Events without properties are logged with an empty Bundle.
 */
package com.xm.feature.community

import androidx.core.os.bundleOf
import com.elvivik.socialcloud.uikit.community.utils.AmityAnalytics
import com.trading.kmm.shared_analytics.AnalyticsData
import com.xm.analytics.AnalyticsManager
import com.xm.utils.toBundle

class XmCommunityAnalytics : AmityAnalytics {
    override fun trackEvent(data: AnalyticsData) {
        AnalyticsManager.getInstance().logBundleEvent(
            data.properties?.toBundle() ?: bundleOf(), data.eventKey
        )
    }
}
