/*
 * Forwards analytics calls to AmitySDKCommunityAnalytics.analytics, read once when this object
 * initializes.
 */
package com.elvivik.socialcloud.uikit.community.utils

internal object AmityCommunityAnalytics : AmityAnalytics by AmitySDKCommunityAnalytics.analytics
