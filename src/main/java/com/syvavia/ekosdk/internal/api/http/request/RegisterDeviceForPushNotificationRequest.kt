package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the push registration call: the device of a user and its push token at a provider
 * ("fcm", or "baidu" with the Baidu token triple as JSON text).
 */
class RegisterDeviceForPushNotificationRequest private constructor(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("token")
    val token: String,
    @SerializedName("platform")
    val platform: String
) {

    /** The Baidu push identity sent as the token of a Baidu registration. */
    class BaiduToken(
        @SerializedName("token")
        val token: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("channelId")
        val channelId: String?
    )

    companion object {
        @JvmStatic
        fun create(userId: String?, deviceId: String?, token: String, platform: String): RegisterDeviceForPushNotificationRequest {
            return RegisterDeviceForPushNotificationRequest(userId, deviceId, token, platform)
        }
    }
}
