/*
 * Reads and writes a channel's push-notification setting directly against the server. Before each
 * call it obtains ChannelNotificationSettingsApi from AmityHttpClient as a Single and then runs
 * the request inside flatMap.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.notification

import com.elvivik.socialcloud.sdk.model.chat.notification.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Whether the signed-in user gets push notifications of a channel; nothing is cached. */
internal class ChannelNotificationRepository {

    fun getNotificationSettings(channelId: String): Single<AmityChannelNotificationSettings> {
        // getSetting is called without a level argument, so it uses its default of "channel".
        // EkoPushNotificationMapper then turns the DTO into the public settings.
        return AmityHttpClient.get(ChannelNotificationSettingsApi::class)
            .flatMap { it.getSetting(channelId) }
            .map { EkoPushNotificationMapper().mapToChannelNotificationSettings(it) }
    }

    fun setAllowedNotification(channelId: String, isAllowed: Boolean): Completable {
        // The request is built when this method runs, before any subscription.
        val request = NotificationSaveSettingsRequest.Channel(channelId = channelId, isPushNotifiable = isAllowed)
        // ignoreElement drops the server's JsonObject reply, so callers learn only whether the
        // save succeeded or failed.
        return AmityHttpClient.get(ChannelNotificationSettingsApi::class)
            .flatMap { it.saveSetting(request) }
            .ignoreElement()
    }
}
