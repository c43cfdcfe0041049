package com.elvivik.socialcloud.uikit.community.compose.utils

/**
 * Holds the app's AmityCustomComposableProvider; the app sets it when it sets up the kit, before
 * any screen of the kit is used.
 */
object AmitySDKComposableProvider {

    lateinit var composables: AmityCustomComposableProvider
        private set

    fun setComposables(composables: AmityCustomComposableProvider) {
        this.composables = composables
    }
}
