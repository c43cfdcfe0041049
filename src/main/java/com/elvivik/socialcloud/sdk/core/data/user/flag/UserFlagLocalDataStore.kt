package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import io.reactivex.rxjava3.core.Completable

/** Stores the server's flag state of users, keeping this device's own flag record of each. */
class UserFlagLocalDataStore {

    fun saveFlags(flags: List<EkoUserFlag>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().userFlagDao()
            flags.forEach {
                val existingFlag = dao.getByIdNow(it.userId)
                if (existingFlag != null) {
                    it.localFlag = existingFlag.localFlag
                }
            }
            dao.save(flags)
        }
    }
}
