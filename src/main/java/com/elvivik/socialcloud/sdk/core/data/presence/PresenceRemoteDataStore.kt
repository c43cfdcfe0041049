/*
 * Wraps each presence endpoint so callers get a Single without handling the HTTP client
 * themselves. Every method asks the HTTP client for a PresenceApi implementation and flatMaps into
 * the matching call. The request therefore runs only after that client Single emits, and errors
 * from either step pass straight through to the subscriber.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.PresenceSettingDto
import com.syvavia.ekosdk.internal.api.dto.PresenceUserSettingDto
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.socket.request.PresenceUserSettingUpdateRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class PresenceRemoteDataStore {

    fun getUserPresence(userIds: List<String>): Single<UserPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getUserPresence(userIds)
        }
    }

    fun getOnlineUsers(): Single<UserPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            // Relies on the interface default, so results are requested with orderBy set to desc.
            it.getOnlineUsers()
        }
    }

    fun getOnlineUsersCount(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getOnlineUsersCount()
        }
    }

    fun updatePresenceUserSetting(enable: Boolean): Single<PresenceUserSettingDto> {
        // The request object is built eagerly, before subscription, and carries only the enable
        // flag.
        val request = PresenceUserSettingUpdateRequest(enable)
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.updatePresenceUserSetting(request)
        }
    }

    fun sendPresenceHeartbeat(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.sendPresenceHeartbeat()
        }
    }

    fun getPresenceSetting(): Single<PresenceSettingDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getPresenceSetting()
        }
    }
}
