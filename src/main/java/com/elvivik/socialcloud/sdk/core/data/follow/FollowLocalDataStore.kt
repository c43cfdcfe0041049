/*
 * Wraps the follow and follow-count tables of UserDatabase. Saves come back as deferred
 * Completables that touch the database only when subscribed. Observe methods return the DAOs'
 * Flowables and paging methods return PagingSources. The update and getter methods run at once on
 * the calling thread. Updates that take a single user id pair it with AmityCoreClient.getUserId(),
 * the signed-in user.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class FollowLocalDataStore {

    /**
     * Nothing is written until the Completable is subscribed, and the subscriber's scheduler
     * decides the thread.
     */
    fun saveFollow(follows: List<EkoUserFollowStatusEntity>): Completable {
        return CompletableFromAction(Action { runSaveFollow(follows) })
    }

    fun saveFollowCount(followCounts: List<EkoFollowCountEntity>): Completable {
        return CompletableFromAction(Action { runSaveFollowCount(followCounts) })
    }

    fun observeUserFollow(sourceUserId: String, targetUserId: String): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getUserFollowById(sourceUserId, targetUserId)
    }

    fun observeFollowCount(userId: String): Flowable<EkoFollowCountEntity> {
        return UserDatabase.get().followCountDao().getById(userId)
    }

    /**
     * Runs on the calling thread. The parameter name followerCount is reused by the following and
     * pending variants below for their own counts.
     */
    fun updateFollowerCount(userId: String, followerCount: Int) {
        UserDatabase.get().followCountDao().updateFollowerCount(userId, followerCount)
    }

    fun updateFollowingCount(userId: String, followerCount: Int) {
        UserDatabase.get().followCountDao().updateFollowingCount(userId, followerCount)
    }

    fun updatePendingCount(userId: String, followerCount: Int) {
        UserDatabase.get().followCountDao().updatePendingCount(userId, followerCount)
    }

    /**
     * Passes the signed-in user first and userId second, storing status.apiKey. updateFollower
     * passes the same two ids in the opposite order.
     */
    fun updateFollowing(userId: String, status: AmityFollowStatus) {
        UserDatabase.get().followDao().updateFollowing(AmityCoreClient.getUserId(), userId, status.apiKey)
    }

    fun updateFollower(userId: String, status: AmityFollowStatus) {
        UserDatabase.get().followDao().updateFollower(userId, AmityCoreClient.getUserId(), status.apiKey)
    }

    /**
     * Only filter.statuses reaches the DAO, while the paging methods below pass the whole filter.
     */
    fun getLatestFollowing(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getLatestFollowing(userId, filter.statuses)
    }

    fun getLatestFollower(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getLatestFollower(userId, filter.statuses)
    }

    fun getFollowersPagingSource(userId: String, filter: AmityFollowStatusFilter): PagingSource<Int, EkoUserFollowStatusEntity> {
        return UserDatabase.get().followingPagingDao().getFollowerPagingSource(userId, filter)
    }

    fun getFollowingsPagingSource(userId: String, filter: AmityFollowStatusFilter): PagingSource<Int, EkoUserFollowStatusEntity> {
        return UserDatabase.get().followingPagingDao().getFollowingPagingSource(userId, filter)
    }

    fun getBlockedPagingSource(userId: String): PagingSource<Int, EkoUserFollowStatusEntity> {
        return UserDatabase.get().followingPagingDao().getBlockedPagingSource(userId)
    }

    /**
     * getFollowCount and getFollowCountByIdNow run the same query. Both run on the calling thread
     * and may return null for a user with no count row.
     */
    fun getFollowCount(userId: String): EkoFollowCountEntity? {
        return UserDatabase.get().followCountDao().getByIdNow(userId)
    }

    fun getFollowCountByIdNow(userId: String) : EkoFollowCountEntity? {
        return UserDatabase.get().followCountDao().getByIdNow(userId)
    }


    companion object {

        /**
         * Called from the Action built in saveFollow, so it runs on whichever thread subscribes.
         */
        private fun runSaveFollow(follows: List<EkoUserFollowStatusEntity>) {
            UserDatabase.get().followDao().save(follows)
        }

        private fun runSaveFollowCount(followCounts: List<EkoFollowCountEntity>) {
            UserDatabase.get().followCountDao().save(followCounts)
        }
    }

    /**
     * Calls followDao().updateUser directly on the calling thread, not deferred like the saves.
     */
    fun notifyUserUpdate(userId: String) {
        UserDatabase.get().followDao().updateUser(userId)
    }
}
