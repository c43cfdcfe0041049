/*
 * Remote calls for user notification settings. Each method gets the UserNotificationApi from
 * AmityHttpClient as a Single and flatMaps into the matching endpoint call, so a failure to obtain
 * the client fails the result without sending a request.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.user

import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto
import com.syvavia.ekosdk.internal.api.mapper.EkoNotificationModuleRequestMapper
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class UserNotificationRemoteDataStore {

    fun getSetting(): Single<EkoPushNotificationModuleDto> {
        return AmityHttpClient
            .get(UserNotificationApi::class)
            .flatMap { it.getSetting() }
    }

    fun saveSetting(
        isEnabled: Boolean,
        moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null,
    ): Single<JsonObject> {
        // The request is built as soon as saveSetting is called, before any subscription; a null
        // modifiers list is passed to the mapper unchanged.
        val request = NotificationSaveSettingsRequest.User(
            isEnabled,
            EkoNotificationModuleRequestMapper().map(moduleModifiers)
        )
        return AmityHttpClient
            .get(UserNotificationApi::class)
            .flatMap {
                it.saveSetting(request)
            }
    }
}
