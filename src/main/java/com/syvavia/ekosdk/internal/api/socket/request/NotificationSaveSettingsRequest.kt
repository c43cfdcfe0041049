/*
 * Models the payloads for saving notification settings at community, channel and user scope, with
 * each variant's level field defaulting to a matching fixed string.
 */
package com.syvavia.ekosdk.internal.api.socket.request

sealed class NotificationSaveSettingsRequest {

    data class Community(
            val communityId: String,
            val isPushNotifiable: Boolean,
            val notifiableEvents: MutableList<NotifiableEventsRequest>? = null,
            val level: String = "community"
    )

    /**
     * Every field has a default, so Channel() is valid; unlike the other two variants it carries
     * no notifiable events list.
     */
    data class Channel(val channelId: String? = null, val isPushNotifiable: Boolean? = false, val level: String = "channel")

    data class User(val isPushNotifiable: Boolean? = false, val notifiableEvents: MutableList<NotifiableEventsRequest>? = null, val level: String = "user")
}
