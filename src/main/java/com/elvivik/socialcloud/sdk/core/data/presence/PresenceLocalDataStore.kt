/*
 * Reads and writes cached user presence rows through the database's presence DAO, offering
 * blocking IO-thread reads, direct caller-thread reads and lazy Completable writes.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PresenceLocalDataStore {
    fun getUserPresence(userId: String): UserPresenceEntity? {
        // The lambda writes into this captured local, so a missing row leaves it null, and
        // blockingAwait rethrows any database error on the caller's thread.
        var userPresence: UserPresenceEntity? = null
        // Reads the database off the calling thread and waits for the result
        Completable.fromCallable {
            getUserPresenceAction(userId)?.let { userPresence = it }
            Unit
        }.subscribeOn(Schedulers.io()).blockingAwait()
        return userPresence
    }

    fun saveUserPresence(userPresences: List<UserPresenceEntity>): Completable {
        // Nothing is saved until the Completable is subscribed, and with no scheduler set the DAO
        // call runs on the subscribing thread.
        return Completable.fromAction { saveUserPresenceAction(userPresences) }
    }

    fun getUserPresenceNow(userId: String): UserPresenceEntity? {
        // Runs the same query as getUserPresence, but on the calling thread with no scheduler hop.
        return UserDatabase.get().userPresenceDao().getByUserIdNow(userId)
    }

    companion object {
        private fun getUserPresenceAction(userId: String): UserPresenceEntity? {
            return UserDatabase.get().userPresenceDao().getByUserIdNow(userId)
        }
        private fun saveUserPresenceAction(presenceList: List<UserPresenceEntity>) {
            UserDatabase.get().userPresenceDao().save(presenceList)
        }
    }
}
