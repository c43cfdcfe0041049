package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the push unregistration call: the device of a user that no longer takes pushes.
 */
class UnregisterDeviceForPushNotificationRequest private constructor(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("deviceId")
    val deviceId: String?
) {
    companion object {
        @JvmStatic
        fun create(userId: String?, deviceId: String?): UnregisterDeviceForPushNotificationRequest {
            return UnregisterDeviceForPushNotificationRequest(userId, deviceId)
        }
    }
}
