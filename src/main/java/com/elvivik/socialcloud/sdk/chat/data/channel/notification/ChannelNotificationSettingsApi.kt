/*
 * Two Retrofit calls on the same settings path: one reads a channel's setting through query
 * parameters, and the other saves it as a JSON body.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.notification

import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A channel's push-notification setting for the signed-in user (the settings endpoint, level=channel). */
internal interface ChannelNotificationSettingsApi {

    /**
     * The caller fills in the Kotlin default, so Retrofit treats level as an ordinary argument and
     * sends it with every request.
     */
    @GET("api/v3/notification/setting")
    fun getSetting(
        @Query("channelId") channelId: String,
        @Query("level") level: String = "channel"
    ): Single<EkoPushNotificationEventDto>

    /**
     * Returns a raw JsonObject, which ChannelNotificationRepository discards.
     */
    @POST("api/v3/notification/setting")
    fun saveSetting(@Body request: NotificationSaveSettingsRequest.Channel): Single<JsonObject>
}
