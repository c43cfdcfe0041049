/*
 * Retrofit declarations for reading and saving user-level notification settings. Both use the same
 * endpoint path and each returns one response.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.user

import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface UserNotificationApi {

    /**
     * Kotlin callers can omit level, in which case "user" is sent to fetch user-level settings.
     */
    @GET("api/v3/notification/setting")
    fun getSetting(
        @Query("level") level: String = "user",
    ): Single<EkoPushNotificationModuleDto>

    @POST("api/v3/notification/setting")
    fun saveSetting(
        @Body request: NotificationSaveSettingsRequest.User,
    ): Single<JsonObject>
}
