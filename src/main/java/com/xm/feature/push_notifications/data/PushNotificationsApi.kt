/*
 * Declares Retrofit suspend endpoints for push-notification login and logout, device registration
 * and update, and reading and writing settings. Each call suspends until the HTTP response
 * arrives.
 */
package com.xm.feature.push_notifications.data

import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings
import com.xm.feature.push_notifications.data.entity.PushNotificationsLoginRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsLogoutRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsRegisterDeviceRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsUpdateDeviceRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface PushNotificationsApi {

    /**
     * The dollar signs are escaped so Kotlin does not read them as string templates; the header
     * text literally contains $$tradingAccountId$$.
     */
    @Headers(
        "Content-Type:application/json",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    @POST("pushnotifications/logout")
    suspend fun logout(@Body body: PushNotificationsLogoutRequest)

    /**
     * Login alone also sends the access-token header.
     */
    @Headers(
        "Content-Type:application/json",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
        "tp-access-token:\$\$token\$\$"
    )
    @POST("pushnotifications/login")
    suspend fun login(@Body body: PushNotificationsLoginRequest)

    /**
     * No Content-Type here, since this GET sends no body.
     */
    @Headers("tp-trading-account-id:\$\$tradingAccountId\$\$")
    @GET("pushnotifications/settings")
    suspend fun getSettings(): PushNotificationsSettings

    /**
     * Shares its path with registerDevice; only the HTTP method, PATCH versus POST, tells them
     * apart.
     */
    @Headers("Content-Type:application/json")
    @PATCH("pushnotifications/device")
    suspend fun updateDevice(@Body body: PushNotificationsUpdateDeviceRequest)

    @Headers("Content-Type:application/json")
    @POST("pushnotifications/device")
    suspend fun registerDevice(@Body body: PushNotificationsRegisterDeviceRequest)

    @Headers(
        "Content-Type:application/json",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    /**
     * Posts the same settings type that getSettings returns, so fetched settings can be sent back.
     */
    @POST("pushnotifications/settings")
    suspend fun updateSettings(@Body body: PushNotificationsSettings)
}
