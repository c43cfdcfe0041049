/*
 * Ties one user id to an object at construction and sends each call for that user to a fresh use
 * case or query builder. Callers can then follow the user, watch their follow info, or page
 * through their followers and followings without passing the id again. The id is the only state,
 * and nothing here needs to be called in a set order.
 */
package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityUserFollowersQuery
import com.elvivik.socialcloud.sdk.api.core.follow.query.AmityUserFollowingsQuery
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserFollowRequestUseCase

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The id is read-only and shared by all four methods, so an instance always targets the same user.
 */
class AmityUserRelationship(private val userId: String) {
    /**
     * follow()
     * will follow <userId>
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun follow(): Single<AmityFollowStatus> {
        // A new use case is created on every call, and the result is whatever Single that use case
        // returns for the stored id.
        return UserFollowRequestUseCase().execute(userId)
    }

    /**
     * getFollowInfo()
     * will return Flowable of <userId> follower relationship
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowInfo(): Flowable<AmityUserFollowInfo> {
        return GetUserFollowInfoUseCase().execute(userId)
    }

    /**
     * getFollowers()
     * will return query object of <userId> followers
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowers(): AmityUserFollowersQuery.Builder {
        // Returns an unbuilt builder, so the caller still has to call build() and then query().
        return AmityUserFollowersQuery.Builder(userId)
    }

    /**
     * getFollowings()
     * will return query object of <userId> followings
     */
    @Deprecated("Exposing too many internal methods. Use AmityRelationship and it will be removed/unavailable in future versions.")
    fun getFollowings(): AmityUserFollowingsQuery.Builder {
        return AmityUserFollowingsQuery.Builder(userId)
    }
}
