package com.elvivik.socialcloud.sdk.core.data.notification.device

import io.reactivex.rxjava3.core.Completable

/**
 * Push notifications of this device: the push configuration of the current account is marked
 * registered or unregistered; EkoPushContractImpl sends the device's push token to the server (or
 * takes it back) when that configuration changes.
 */
class DeviceNotificationRepository {

    fun register(): Completable = DeviceNotificationLocalDataStore().register()

    fun unregisterAll(): Completable = DeviceNotificationLocalDataStore().unregisterAll()
}
