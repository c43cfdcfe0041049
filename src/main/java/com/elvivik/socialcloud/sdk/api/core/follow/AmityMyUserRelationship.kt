package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityMyFollowersQuery
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityMyFollowingsQuery
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import com.syvavia.ekosdk.internal.usecase.user.AcceptFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.DeclineFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.MyFollowLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.user.RemoveFollowerUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnfollowUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Deprecated wrapper for the current user's follow actions. Each method creates a new use case on
 * every call, so the class holds no state and any instance behaves the same.
 */
class AmityMyUserRelationship {
    /**
     * accept(userId: String)
     * will accept the follow request from <userId>
     * @param: userId
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun accept(userId: String): Completable {
        // userId is the user who sent the pending request, not the current user.
        return AcceptFollowUseCase().execute(userId)
    }

    /**
     * decline(userId: String)
     * will decline the follow request from <userId>
     * @param: userId
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun decline(userId: String): Completable {
        return DeclineFollowUseCase().execute(userId)
    }

    /**
     * getFollowInfo()
     * will return Flowable of current user's follow relationship
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowInfo(): Flowable<AmityMyFollowInfo> {
        // The current user's id is read when this method is called, not when the Flowable is
        // subscribed, so the stream stays tied to that id.
        return MyFollowLiveObjectUseCase().execute(AmityCoreClient.getUserId())
    }

    /**
     * getFollowers()
     * will return query object of current user's followers
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowers(): AmityMyFollowersQuery.Builder {
        // A new builder is returned on every call. Its status filter is ALL unless status() is
        // called.
        return AmityMyFollowersQuery.Builder()
    }

    /**
     * getFollowings()
     * will return query object of current user's followings
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowings(): AmityMyFollowingsQuery.Builder {
        return AmityMyFollowingsQuery.Builder()
    }

    /**
     * removeFollower(userId: String)
     * will delete the current user's follower which is <userId>
     * @param: userId
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun removeFollower(userId: String): Completable {
        // This drops userId from the current user's followers. unfollow instead ends the current
        // user's following of userId.
        return RemoveFollowerUseCase().execute(userId)
    }

    /**
     * unfollow(userId: String)
     * will unfollow <userId>
     * @param: userId
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun unfollow(userId: String): Completable {
        return UnfollowUseCase().execute(userId)
    }
}
