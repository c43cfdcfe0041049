/*
 * Each call resolves CommunityNotificationSettingsApi from AmityHttpClient and then sends its
 * request. A read maps the reply with EkoPushNotificationMapper. A save builds a Community request
 * and drops the reply body, so the Completable reports only success or the error.
 */
package com.elvivik.socialcloud.sdk.social.data.community.notification

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityNotificationEventRequestMapper
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Reads and saves a community's notification settings on the server (nothing is cached). */
internal class CommunityNotificationRepository {

    fun getNotificationSettings(communityId: String): Single<AmityCommunityNotificationSettings> {
        return AmityHttpClient.get(CommunityNotificationSettingsApi::class)
            .flatMap { it.getSetting(communityId) }
            .map { EkoPushNotificationMapper().mapToCommunityNotificationSettings(it) }
    }

    /**
     * With eventModifiers null (the default), the mapper is given null. If the mapper returns
     * null, notifiableEvents is sent as null; otherwise it is sent as a mutable copy of the mapped
     * list.
     */
    fun saveNotificationSettings(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null
    ): Completable {
        val request = NotificationSaveSettingsRequest.Community(
            communityId = communityId,
            isPushNotifiable = isEnabled,
            notifiableEvents = EkoCommunityNotificationEventRequestMapper().map(eventModifiers)?.toMutableList()
        )
        // ignoreElement discards the JsonObject reply. An error from the client lookup or from the
        // request still fails the Completable.
        return AmityHttpClient.get(CommunityNotificationSettingsApi::class)
            .flatMap { it.saveSetting(request) }
            .ignoreElement()
    }
}
