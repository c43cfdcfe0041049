/*
 * Declares the Retrofit endpoints of the presence service. Each one returns an RxJava Single that
 * emits the decoded response body. The remote data store obtains an implementation from the HTTP
 * client and calls these methods.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.api.dto.PresenceSettingDto
import com.syvavia.ekosdk.internal.api.dto.PresenceUserSettingDto
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.socket.request.PresenceUserSettingUpdateRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface PresenceApi {

    @GET("api/v1/presence/users/list")
    fun getUserPresence(@Query("userIds[]") userIds: List<String>? = null): Single<UserPresenceListDto>

    @GET("api/v1/presence/network/users")
    fun getOnlineUsers(@Query("orderBy") orderBy: String = "desc"): Single<UserPresenceListDto>

    @GET("api/v1/presence/network/users/count")
    fun getOnlineUsersCount(): Single<JsonObject>

    @PUT("api/v1/presence/settings/user")
    fun updatePresenceUserSetting(@Body request: PresenceUserSettingUpdateRequest): Single<PresenceUserSettingDto>

    @POST("api/v1/presence/heartbeat")
    fun sendPresenceHeartbeat(): Single<JsonObject>

    @GET("api/v1/presence/settings")
    fun getPresenceSetting(): Single<PresenceSettingDto>
}
