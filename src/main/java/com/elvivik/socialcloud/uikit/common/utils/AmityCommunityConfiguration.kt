package com.elvivik.socialcloud.uikit.common.utils

/**
 * The kit's configuration as its screens read it. The delegate is read once, on first use, so the
 * app sets its configuration (AmitySDKConfiguration) before then.
 */
object AmityCommunityConfiguration : AmityConfiguration by AmitySDKConfiguration.configuration
