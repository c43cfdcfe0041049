package com.elvivik.socialcloud.sdk.model.social.notification

/** A community's notification settings for the user: on or off, and the setting of each event. */
data class AmityCommunityNotificationSettings(
    private val isPushNotificationEnable: Boolean,
    private val events: List<AmityCommunityNotificationEvent>
) {

    fun isEnabled(): Boolean = isPushNotificationEnable

    fun getEvents(): List<AmityCommunityNotificationEvent> = events
}
