package com.elvivik.socialcloud.uikit.community.utils

/**
 * Holds the app's post actions (AmityCommunityPostActions delegates to them). The app sets them
 * when it sets up the kit; there is no default, since only the app knows how a post is deleted.
 */
object AmitySDKPostActions {
    private var current: AmityCustomPostActions? = null

    val actions: AmityCustomPostActions
        get() = checkNotNull(current) { "AmitySDKPostActions.setActions() was not called" }

    fun setActions(actions: AmityCustomPostActions) {
        current = actions
    }
}
