package com.elvivik.socialcloud.uikit.common.utils

/**
 * Holds the app's AmityConfiguration (AmityCommunityConfiguration delegates to it). The app sets it
 * when it sets up the kit, before any screen of the kit is used.
 */
object AmitySDKConfiguration {
    private var current: AmityConfiguration? = null

    val configuration: AmityConfiguration
        get() = checkNotNull(current) { "AmitySDKConfiguration.setConfiguration() was not called" }

    fun setConfiguration(configuration: AmityConfiguration) {
        current = configuration
    }
}
