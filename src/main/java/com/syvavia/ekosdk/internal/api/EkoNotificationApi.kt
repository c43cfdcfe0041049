package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationResponse
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Internal API for managing push notification device tokens.
 * 
 * Does not require a user session; requests carry the X-API-Key header instead.
 */
interface EkoNotificationApi {
    
    /**
     * Register device token for push notifications.
     */
    @POST("v1/notification")
    fun registerNotificationToken(
        @Header("X-API-Key") apiKey: String?,
        @Body request: RegisterDeviceForPushNotificationRequest
    ): Single<RegisterDeviceForPushNotificationResponse>
    
    /**
     * Unregister device token from push notifications.
     */
    @HTTP(method = "DELETE", path = "v1/notification", hasBody = true)
    fun unregisterNotificationToken(
        @Header("X-API-Key") apiKey: String?,
        @Body request: UnregisterDeviceForPushNotificationRequest
    ): Single<UnregisterDeviceForPushNotificationResponse>
}
