package com.elvivik.socialcloud.uikit.community.utils

/**
 * Holds the analytics that the kit's screens report to (AmityCommunityAnalytics delegates to it).
 * Until the app sets its own, events go to AmityAnalytics' default, which drops them.
 */
object AmitySDKCommunityAnalytics {
    private var current: AmityAnalytics = object : AmityAnalytics {}

    val analytics: AmityAnalytics
        get() = current

    fun setAnalytics(analytics: AmityAnalytics) {
        current = analytics
    }
}
