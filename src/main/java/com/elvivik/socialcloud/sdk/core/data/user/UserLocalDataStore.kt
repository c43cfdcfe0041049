/*
 * Reads and writes user rows in the local UserDatabase through its user and paging DAOs. It offers
 * one-shot lookups, Rx streams that follow a user over time, a paging source for keyword search,
 * and Completables for saving. The save methods return Completables that touch the database only
 * when subscribed, on whatever thread the subscriber chooses. saveUserPresence reads existing rows
 * before writing, so it only updates users already stored.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class UserLocalDataStore {

    /**
     * Blocks the calling thread until the lookup has run on the io scheduler, then returns the
     * row, or null if none exists; the captured var carries the result out of the lambda.
     */
    fun getUser(userId: String): UserEntity? {
        var user: UserEntity? = null

        Completable.fromCallable {
            user = UserDatabase.get()
                .userDao()
                .getByIdNow(userId)
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return user;
    }

    fun getUserByIds(userIds: List<String>): Flowable<List<UserEntity>> {
        return UserDatabase.get()
            .userDao()
            .getByUserIds(userIds)
    }

    /**
     * Same lookup as getUser, but it runs directly on the caller's thread.
     */
    fun getUserNow(userId: String): UserEntity? {
        return UserDatabase.get()
            .userDao()
            .getByIdNow(userId)
    }

    fun getUserPagingSource(keyword: String?, sortBy: AmityUserSortOption): PagingSource<Int, UserEntity> {
        return UserDatabase.get()
            .userPagingDao()
            .getUserPagingSource(keyword, sortBy)
    }

    fun observeUser(userId: String): Flowable<UserEntity> {
        return UserDatabase.get()
            .userDao()
            .observeUser(userId)
            .map {
                // An empty result from the DAO ends the Flowable with an ITEM_NOT_FOUND error
                // instead of emitting; otherwise only the first row is passed on.
                if (it.isEmpty()) {
                    throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                } else {
                    it[0]
                }
            }
    }

    /**
     * Copies each presence's lastHeartbeat onto the stored user and saves them in one call.
     * Presences for users not in the database give null and are dropped by mapNotNull, so three
     * presences with one unknown id save two users.
     */
    fun saveUserPresence(presences: List<UserPresenceEntity>): Completable {
        return Completable.fromAction {
            val userDao = UserDatabase.get().userDao()
            val usersToBeSaved = mutableListOf<UserEntity?>()
            presences.forEach { presenceEntity ->
                val user = userDao.getByIdNow(presenceEntity.userId)
                user?.lastHeartbeat = presenceEntity.lastHeartbeat
                usersToBeSaved.add(user)
            }
            userDao.save(usersToBeSaved.toList().mapNotNull { it })
        }
    }

    fun saveUsers(users: List<UserEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().userDao().save(users)
        }
    }
}
