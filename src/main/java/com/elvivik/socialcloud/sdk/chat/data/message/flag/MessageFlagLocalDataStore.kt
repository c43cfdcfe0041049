package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import io.reactivex.rxjava3.core.Completable

/** Stores the server's flag state of messages, keeping this device's own flag record of each. */
internal class MessageFlagLocalDataStore {

    /** An empty flag row for a message made on this device (before the server knows it). */
    fun createFlag(messageId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().messageFlagDao().insert(EkoMessageFlag(messageId))
        }
    }

    fun saveFlags(flags: List<EkoMessageFlag>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().messageFlagDao()
            flags.forEach {
                val existingFlag = dao.getByIdNow(it.messageId)
                if (existingFlag != null) {
                    it.localFlag = existingFlag.localFlag
                }
            }
            dao.save(flags)
        }
    }
}
