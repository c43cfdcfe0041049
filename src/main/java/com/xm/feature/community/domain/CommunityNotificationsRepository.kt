package com.xm.feature.community.domain

/** Push notifications of the social SDK: register the device's token, or stop them at logout. */
interface CommunityNotificationsRepository {
    fun registerFcmTokenForAmityNotifications(fcmToken: String)

    fun unregisterAmityNotifications()
}
