package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityMyFollowersQuery
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityMyFollowingsQuery
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityUserFollowersQuery
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityUserFollowingsQuery
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import com.syvavia.ekosdk.internal.usecase.user.AcceptFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.BlockUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.DeclineFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.MyFollowLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.user.RemoveFollowerUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnblockUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnfollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserFollowRequestUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * All APIs related to follow relationships and blocking of users.
 */
class AmityRelationShip {

    /**
     * acceptMyFollower(userId: String)
     * will accept the follow request from <userId>
     * @param: userId
     */
    fun acceptMyFollower(userId: String): Completable {
        // This uses the same use case as AmityMyUserRelationship.accept, so a change to that use
        // case affects both entry points.
        return AcceptFollowUseCase().execute(userId)
    }

    /**
     * This API used to "BLOCK" any particular user
     *
     *  @param userId the user to block
     *
     */
    fun blockUser(userId: String): Completable {
        return BlockUserUseCase().execute(userId)
    }

    /**
     * declineMyFollower(userId: String)
     * will decline the follow request from <userId>
     * @param: userId
     */
    fun declineMyFollower(userId:String):Completable{
        return DeclineFollowUseCase().execute(userId)
    }

    /**
     * follow(userId: String)
     * will follow <userId>
     * @param userId
     *
     */
    fun follow(userId: String):Single<AmityFollowStatus>{
        // Unlike the other mutations here, this emits an AmityFollowStatus instead of only
        // completing, so callers receive the resulting status.
        return UserFollowRequestUseCase().execute(userId)
    }

    /**
     * getFollowInfo(userId: String)
     * will return Flowable of <userId> follower relationship
     */
    fun getFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        // This is the same stream that the deprecated AmityUserRelationship.getFollowInfo returns
        // for this userId.
        return GetUserFollowInfoUseCase().execute(userId)
    }

    /**
     * getFollowers(userId: String)
     * will return query object of <userId> followers
     */
    fun getFollowers(userId: String): AmityUserFollowersQuery.Builder {
        // userId is fixed in the builder. The user queries take no status filter, unlike
        // getMyFollowers.
        return AmityUserFollowersQuery.Builder(userId)
    }

    /**
     * getFollowings(userId: String)
     * will return query object of <userId> followings
     */
    fun getFollowings(userId: String): AmityUserFollowingsQuery.Builder {
        return AmityUserFollowingsQuery.Builder(userId)
    }

    /**
     * getMyFollowInfo()
     * will return Flowable of current user's follow relationship
     */
    fun getMyFollowInfo(): Flowable<AmityMyFollowInfo> {
        // The current user's id is captured at call time, not at subscription, so the stream keeps
        // following that id.
        return MyFollowLiveObjectUseCase().execute(AmityCoreClient.getUserId())
    }

    /**
     * getMyFollowers()
     * will return query object of current user's followers
     */
    fun getMyFollowers(): AmityMyFollowersQuery.Builder {
        // No user id is passed here. The use case behind AmityMyFollowersQuery works only from the
        // status filter.
        return AmityMyFollowersQuery.Builder()
    }

    /**
     * getMyFollowings()
     * will return query object of current user's followings
     */
    fun getMyFollowings(): AmityMyFollowingsQuery.Builder {
        return AmityMyFollowingsQuery.Builder()
    }

    /**
     * me()
     * will return AmityMyUserRelationship
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun me(): AmityMyUserRelationship {
        // A new stateless wrapper is returned on every call. Its methods reach the same use cases
        // as the non-deprecated methods of this class.
        return AmityMyUserRelationship()
    }

    /**
     * removeMyFollower(userId: String)
     * will delete the current user's follower which is <userId>
     * @param: userId
     */
    fun removeMyFollower(userId: String): Completable {
        // This removes userId from the current user's followers, which is the reverse of unfollow.
        // Both return a Completable.
        return RemoveFollowerUseCase().execute(userId)
    }

    /**
     * This API used to "unBlock" any particular user
     *
     *  @param userId the user to unblock
     *
     */
    fun unblockUser(userId: String): Completable {
        return UnblockUserUseCase().execute(userId)
    }

    /**
     * unfollow(userId: String)
     * will unfollow <userId>
     * @param: userId
     */

    fun unfollow(userId: String): Completable {
        return UnfollowUseCase().execute(userId)
    }

    /**
     * user(userId: String)
     * will return AmityUserRelationship
     *
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun user(userId: String): AmityUserRelationship {
        // userId is fixed in the returned object, and every method on it uses only that id.
        return AmityUserRelationship(userId)
    }
}
