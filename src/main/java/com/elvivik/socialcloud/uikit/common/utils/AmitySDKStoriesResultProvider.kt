package com.elvivik.socialcloud.uikit.common.utils

/**
 * Holds the app's AmityStoriesResultProvider (AmityCommunityStoriesResultProvider delegates to it).
 * The app sets it when it sets up the kit, before any screen of the kit is used.
 */
object AmitySDKStoriesResultProvider {
    private var current: AmityStoriesResultProvider? = null

    val provider: AmityStoriesResultProvider
        get() = checkNotNull(current) { "AmitySDKStoriesResultProvider.setProvider() was not called" }

    fun setProvider(provider: AmityStoriesResultProvider) {
        current = provider
    }
}
