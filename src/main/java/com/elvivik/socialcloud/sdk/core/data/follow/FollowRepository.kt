/*
 * Serves the follow features: it reads follow rows and follow counts from the local store, sends
 * follow actions to the remote store, and builds paged lists of followers, followings and blocked
 * users. Every action follows one order: call the remote store, save the response with
 * FollowQueryPersister, and only then adjust the cached follower, following or pending counts of
 * the current user and the other user. Several actions also attach a doOnError step that writes a
 * follow status to the local store before the error reaches the caller. Each call builds new data
 * store, persister and mapper objects, so the repository itself keeps no state. The paging methods
 * join a mediator to a local paging source and return RxJava 3 Flowables of mapped rows.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import androidx.paging.ExperimentalPagingApi
import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.follow.info.MyFollowInfoModelMapper
import com.elvivik.socialcloud.sdk.core.data.follow.paging.BlockedMediator
import com.elvivik.socialcloud.sdk.core.data.follow.paging.FollowerMediator
import com.elvivik.socialcloud.sdk.core.data.follow.paging.FollowingMediator
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import com.elvivik.socialcloud.sdk.social.data.follow.FollowRelationshipModelMapper
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds the current user's follow counts for the AmityObjectRepository base class by supplying its
 * fetch, cache and mapper hooks. The class also offers follow actions and paged lists;
 * AmityCoreClient.getUserId() is read for every action that touches the current user's counts.
 */
@OptIn(ExperimentalPagingApi::class)
internal class FollowRepository : AmityObjectRepository<EkoFollowCountEntity, AmityMyFollowInfo>() {

    /**
     * Watches the cached relationship rows for userId that match the filter and maps each emitted
     * row to the public model; no network call is made.
     */
    fun getLatestFollower(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> =
        FollowLocalDataStore()
            .getLatestFollower(userId, filter)
            .map { FollowRelationshipModelMapper().map(it) }

    fun getLatestFollowing(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> =
        FollowLocalDataStore()
            .getLatestFollowing(userId, filter)
            .map { FollowRelationshipModelMapper().map(it) }

    /**
     * Downloads the current user's follow info and completes once the persister has written it, so
     * cache reads made after completion see the new counts.
     */
    override fun fetchAndSave(objectId: String) =
        FollowRemoteDataStore()
            .getMyFollowInfo()
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
            }

    /**
     * Synchronous snapshot of the cached count row, or null when none is stored; observeFromCache
     * below gives the live stream of the same row.
     */
    override fun queryFromCache(objectId: String): EkoFollowCountEntity? = FollowLocalDataStore().getFollowCount(objectId)

    override fun observeFromCache(objectId: String): Flowable<EkoFollowCountEntity> = FollowLocalDataStore().observeFollowCount(objectId)

    override fun mapper(): ModelMapper<EkoFollowCountEntity, AmityMyFollowInfo> = MyFollowInfoModelMapper()

    /**
     * Refreshes userId's follow info from the server, then streams a merged view of the current
     * user's follow status toward userId and userId's counts. Nothing is emitted until the persist
     * step completes, and a remote or persist error ends the Flowable before any local stream is
     * observed.
     */
    fun getUserFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        // Read once when the method is called, not at subscription, so the status row observed is
        // tied to the user signed in at that moment.
        val followerUserId = AmityCoreClient.getUserId()
        return FollowRemoteDataStore()
            .getUserFollowInfo(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
            }.andThen(
                Flowable.combineLatest(
                    FollowLocalDataStore().observeUserFollow(followerUserId, userId),
                    FollowLocalDataStore().observeFollowCount(userId),
                    BiFunction { followEntity: EkoUserFollowStatusEntity, followCountEntity: EkoFollowCountEntity ->
                        val userFollowStatus = UserRepositoryHelper().attachDataAndMapToExternal(followEntity)
                        // combineLatest emits only after both local streams have produced a value,
                        // then again whenever either row changes; the first mapping adds the
                        // follow status and the second adds the counts.
                        UserRepositoryHelper().attachUserFollowInfoDataAndMapToExternal(userFollowStatus, followCountEntity)
                    }
                )
            )
    }

    /**
     * Unfollows userId on the server, saves the response, then lowers two cached counts: the
     * current user's following count and userId's follower count. The local counts change only
     * after a successful persist.
     */
    fun unfollow(userId: String): Completable {
        return FollowRemoteDataStore()
            .unfollow(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
                    .andThen(CompletableSource { observer ->
                        val store = FollowLocalDataStore()
                        // Both count rows are read synchronously inside the source, so the values
                        // are the ones left after the persist step above.
                        val currentUserId = AmityCoreClient.getUserId()

                        // I follow one user less
                        val currentUserCount = store.getFollowCountByIdNow(currentUserId)
                        // Count fields may be null or the row may be missing; in that case this
                        // update is skipped. Example: a following count of 5 is stored as 4.
                        currentUserCount?.followingCount?.let { followingCount ->
                            if (followingCount.toInt() >= 0) {
                                store.updateFollowingCount(currentUserId, followingCount.toInt() - 1)
                            }
                        }

                        // The user has one follower less
                        val targetUserCount = store.getFollowCountByIdNow(userId)
                        targetUserCount?.followerCount?.let { followerCount ->
                            if (followerCount.toInt() >= 0) {
                                store.updateFollowerCount(userId, followerCount.toInt() - 1)
                            }
                        }
                        observer.onComplete()
                    })
            }.doOnError {
                // doOnError does not swallow the error; it still reaches the subscriber.
                // ITEM_NOT_FOUND marks the relationship NONE, and any other error marks it
                // ACCEPTED.
                when (AmityError.from(it)) {
                    AmityError.ITEM_NOT_FOUND -> {
                        FollowLocalDataStore().updateFollowing(userId, AmityFollowStatus.NONE)
                    }

                    else -> {
                        FollowLocalDataStore().updateFollowing(userId, AmityFollowStatus.ACCEPTED)
                    }
                }
            }
    }

    /**
     * Accepts userId's follow request and then updates three cached counts: userId's following
     * count goes up by one, the current user's follower count goes up by one, and the current
     * user's pending count goes down by one.
     */
    fun acceptFollow(userId: String): Completable {
        return FollowRemoteDataStore()
            .acceptFollow(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
                    .andThen(CompletableSource { observer ->
                        val store = FollowLocalDataStore()

                        // The accepted user follows one user more
                        val targetUserCount = store.getFollowCountByIdNow(userId)
                        // Increments have no condition beyond a non-null row and field. Example:
                        // followingCount 7 becomes 8.
                        targetUserCount?.followingCount?.let { followingCount ->
                            store.updateFollowingCount(userId, followingCount.toInt() + 1)
                        }

                        // I have one follower more and one pending (received) request less
                        val currentUserId = AmityCoreClient.getUserId()
                        val currentUserCount = store.getFollowCountByIdNow(currentUserId)
                        currentUserCount?.followerCount?.let { followerCount ->
                            store.updateFollowerCount(currentUserId, followerCount.toInt() + 1)
                        }
                        currentUserCount?.pendingCount?.let { pendingCount ->
                            if (pendingCount.toInt() >= 0) {
                                store.updatePendingCount(currentUserId, pendingCount.toInt() - 1)
                            }
                        }
                        observer.onComplete()
                    })
            }.doOnError {
                // On failure, ITEM_NOT_FOUND marks the follower relationship NONE; other errors
                // mark it PENDING, the state a request has before it is accepted.
                when (AmityError.from(it)) {
                    AmityError.ITEM_NOT_FOUND -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.NONE)
                    }

                    else -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.PENDING)
                    }
                }
            }
    }

    /**
     * Sends a follow request and emits the status the server returned for it. The response must
     * hold at least one follow entry, because the status is taken from the first one.
     */
    fun requestFollow(userId: String): Single<AmityFollowStatus> {
        return FollowRemoteDataStore()
            .requestFollow(userId)
            .flatMap { followListDto ->
                FollowQueryPersister().persist(followListDto)
                    .andThen(SingleSource<AmityFollowStatus> { observer ->
                        val followStatus = AmityFollowStatus.enumOf(followListDto.follows.first().status)
                        // Counts change only when the server accepts the follow at once; a PENDING
                        // or other status leaves every cached count as it is.
                        when (followStatus) {
                            AmityFollowStatus.ACCEPTED -> {
                                val store = FollowLocalDataStore()
                                val currentUserId = AmityCoreClient.getUserId()
                                val currentUserCount = store.getFollowCountByIdNow(currentUserId)
                                currentUserCount?.followingCount?.let {
                                    store.updateFollowingCount(currentUserId, it.toInt() + 1)
                                }
                                val targetUserCount = store.getFollowCountByIdNow(userId)
                                targetUserCount?.followerCount?.let {
                                    store.updateFollowerCount(userId, it.toInt() + 1)
                                }
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                        // The status is emitted after any count updates, so a subscriber reacting
                        // to ACCEPTED reads counts that already include this follow.
                        observer.onSuccess(followStatus)
                    })
            }
    }

    /**
     * Declines userId's pending request; only the current user's pending count is lowered, because
     * no follow link was created.
     */
    fun declineFollow(userId: String): Completable {
        return FollowRemoteDataStore()
            .declineFollow(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
                    .andThen(CompletableSource { observer ->
                        val store = FollowLocalDataStore()

                        // Update my pending (received) requests count
                        val currentUserId = AmityCoreClient.getUserId()
                        val currentUserCount = store.getFollowCountByIdNow(currentUserId)
                        currentUserCount?.pendingCount?.let { pendingCount ->
                            if (pendingCount.toInt() >= 0) {
                                store.updatePendingCount(currentUserId, pendingCount.toInt() - 1)
                            }
                        }
                        observer.onComplete()
                    })
            }.doOnError {
                // Same status rule as acceptFollow: ITEM_NOT_FOUND gives NONE and other errors
                // give PENDING.
                when (AmityError.from(it)) {
                    AmityError.ITEM_NOT_FOUND -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.NONE)
                    }

                    else -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.PENDING)
                    }
                }
            }
    }

    /**
     * Uses the same remote call as declineFollow; the difference is local. Here userId's following
     * count and the current user's follower count are each lowered by one instead of the pending
     * count.
     */
    fun removeFollower(userId: String): Completable {
        return FollowRemoteDataStore()
            .declineFollow(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
                    .andThen(CompletableSource { observer ->
                        val store = FollowLocalDataStore()
                        val currentUserId = AmityCoreClient.getUserId()

                        // The removed user follows one user less
                        val targetUserCount = store.getFollowCountByIdNow(userId)
                        targetUserCount?.followingCount?.let { followingCount ->
                            if (followingCount.toInt() >= 0) {
                                store.updateFollowingCount(userId, followingCount.toInt() - 1)
                            }
                        }

                        // I have one follower less
                        val currentUserCount = store.getFollowCountByIdNow(currentUserId)
                        currentUserCount?.followerCount?.let { followerCount ->
                            if (followerCount.toInt() >= 0) {
                                store.updateFollowerCount(currentUserId, followerCount.toInt() - 1)
                            }
                        }
                        observer.onComplete()
                    })
            }.doOnError {
                // ITEM_NOT_FOUND marks the follower NONE; any other error marks it ACCEPTED, so
                // the user is still shown as a follower.
                when (AmityError.from(it)) {
                    AmityError.ITEM_NOT_FOUND -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.NONE)
                    }

                    else -> {
                        FollowLocalDataStore().updateFollower(userId, AmityFollowStatus.ACCEPTED)
                    }
                }
            }
    }

    /**
     * Blocks userId on the server and saves the response; no cached counts are adjusted here,
     * unlike the follow actions.
     */
    fun blockUser(userId: String): Completable {
        return FollowRemoteDataStore()
            .blockUser(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
            }
    }

    /**
     * Mirror of blockUser: completes once the unblock response has been persisted, again without
     * local count changes.
     */
    fun unblockUser(userId: String): Completable {
        return FollowRemoteDataStore()
            .unblockUser(userId)
            .flatMapCompletable {
                FollowQueryPersister().persist(it)
            }
    }

    /**
     * Builds a pager where FollowerMediator loads pages from the network and the paging source
     * reads userId's followers from the local store. Each paging source is created fresh by the
     * factory lambda, which the pager can call again whenever the data is invalidated.
     */
    fun getFollowersPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<androidx.paging.PagingData<AmityFollowRelationship>> {
        // Placeholders are disabled, so the list holds only loaded items and does not reserve
        // slots for unloaded ones.
        val config = androidx.paging.PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false)
        return DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            dynamicQueryStreamMediator = FollowerMediator(userId, filter),
            pagingSourceFactory = { FollowLocalDataStore().getFollowersPagingSource(userId, filter) },
            modelMapper = FollowRelationshipModelMapper()
        ).create().toV3()
    }

    /**
     * Same setup as getFollowersPagingData, but with the following-side mediator and paging source
     * for userId.
     */
    fun getFollowingsPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<androidx.paging.PagingData<AmityFollowRelationship>> {
        val config = androidx.paging.PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false)
        return DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            dynamicQueryStreamMediator = FollowingMediator(userId, filter),
            pagingSourceFactory = { FollowLocalDataStore().getFollowingsPagingSource(userId, filter) },
            modelMapper = FollowRelationshipModelMapper()
        ).create().toV3()
    }

    /**
     * Always lists the blocked users of the user signed in when the method is called; no filter
     * applies.
     */
    fun getBlockedUsersPagingData(): Flowable<androidx.paging.PagingData<AmityFollowRelationship>> {
        val userId = AmityCoreClient.getUserId()
        val config = androidx.paging.PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false)
        return DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            dynamicQueryStreamMediator = BlockedMediator(userId),
            pagingSourceFactory = { FollowLocalDataStore().getBlockedPagingSource(userId) },
            modelMapper = FollowRelationshipModelMapper()
        ).create().toV3()
    }

    /**
     * Page size shared by all three pagers; the getter returns 20 on every access.
     */
    private val defaultPageSize: Int
        get() = 20
}
