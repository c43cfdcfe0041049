package com.elvivik.socialcloud.uikit.community.utils

import com.elvivik.socialcloud.sdk.push.AmityFcm
import io.reactivex.rxjava3.core.Completable

/** Hands the device's FCM token to the social SDK, so that its pushes reach this device. */
interface NotificationHelper {
    fun initFcmNotification(fcmToken: String): Completable
}

/** The kit's helper: registers the token through the SDK's FCM push service. */
fun NotificationHelper(): NotificationHelper = object : NotificationHelper {
    override fun initFcmNotification(fcmToken: String): Completable = AmityFcm.create().setup(fcmToken)
}
