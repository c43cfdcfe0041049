/*
 * Reads and writes poll rows in the user database through its poll DAO, looking up the database
 * again on every call.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.PollEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class PollLocalDataStore {
    fun deletePoll(pollId: String): Completable {
        return UserDatabase.get()
            .pollDao()
            .deletePoll(pollId)
    }

    fun observePoll(pollId: String): Flowable<PollEntity> {
        val pollDao = UserDatabase.get().pollDao()
        return pollDao.getPoll(pollId)
    }

    fun savePolls(polls: List<PollEntity>): Completable {
        // fromAction defers the DAO save until subscription, which lets it be chained after other
        // saves in one Completable.
        return Completable.fromAction {
            UserDatabase.get().pollDao().save(polls)
        }
    }
}
