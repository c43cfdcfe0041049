/*
 * Retrofit calls on one path: GET reads a community's setting and POST saves it.
 */
package com.elvivik.socialcloud.sdk.social.data.community.notification

import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A community's notification settings for the signed-in user (the user level's endpoint, level=community). */
internal interface CommunityNotificationSettingsApi {

    /**
     * A caller that passes only communityId sends level=community.
     */
    @GET("api/v3/notification/setting")
    fun getSetting(
        @Query("communityId") communityId: String,
        @Query("level") level: String = "community"
    ): Single<EkoPushNotificationEventDto>

    /**
     * The reply is kept as raw JSON and not parsed into a model; the repository ignores it.
     */
    @POST("api/v3/notification/setting")
    fun saveSetting(@Body request: NotificationSaveSettingsRequest.Community): Single<JsonObject>
}
