/*
 * Records and clears this device's push-notification registration in the local database. Each
 * operation is a Completable that runs on the IO scheduler. register reads the current account
 * once and stores a REGISTERED push config for its user and device ids. unregisterAll hands the
 * work to the push config DAO's unregisterAll.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.device

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeviceNotificationLocalDataStore {

    fun register() : Completable {
        // If reading the current account fails, nothing is inserted and the returned Completable
        // fails with that error.
        return EkoDatabase.get().accountDao().getCurrentAccountSingle()
            .flatMapCompletable { account ->
                Completable.fromAction {
                    EkoDatabase.get().pushConfigDao()
                        .insert(
                            EkoPushConfig(
                                account.userId,
                                account.deviceId,
                                EkoPushConfig.State.REGISTERED
                            )
                        )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    fun unregisterAll() : Completable {
        return Completable.fromAction {
                runUnregisterAll()
            }
            .subscribeOn(Schedulers.io())
    }

    @JvmName("runUnregisterAll")
    private fun runUnregisterAll() {
        EkoDatabase.get().pushConfigDao().unregisterAll()
    }
}
