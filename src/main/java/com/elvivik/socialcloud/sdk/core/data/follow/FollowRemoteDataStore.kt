/*
 * Wraps the follow, follower and block endpoints as RxJava Singles for the follow data layer. Each
 * method asks AmityHttpClient for a FollowApi instance and chains the endpoint call onto it with
 * flatMap, so the request is made only after that client Single emits. If either step fails, the
 * error reaches the subscriber. The methods share no state, so they can be called in any order.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.Single

/**
 * Holds no fields, so one instance can serve any number of concurrent calls.
 */
internal class FollowRemoteDataStore {

    /**
     * Passes the filter as its apiKey string and forwards limit and token unchanged. Both default
     * to null when the caller does not page.
     */
    fun getUserFollowers(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.queryUserFollowers(userId, filter.apiKey, limit, token) }
    }

    fun getUserFollowings(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.queryUserFollowings(userId, filter.apiKey, limit, token) }
    }

    /**
     * Queries the follow relationship with one user and yields EkoFollowListDto, not the paged
     * EkoFollowQueryDto.
     */
    fun getUserFollowInfo(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.getUserFollowInfo(userId) }
    }

    /**
     * Works like getUserFollowers but takes no userId, so the endpoint decides whose followers are
     * returned.
     */
    fun getMyFollowers(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.queryMyFollowers(filter.apiKey, limit, token) }
    }

    fun getMyFollowings(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.queryMyFollowings(filter.apiKey, limit, token) }
    }

    fun getMyFollowInfo(): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.getMyFollowInfo() }
    }

    /**
     * Each single-user follow action below returns the resulting EkoFollowListDto.
     */
    fun requestFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.requestFollow(userId) }
    }

    fun acceptFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.acceptFollow(userId) }
    }

    fun declineFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.declineFollow(userId) }
    }

    fun unfollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.unfollow(userId) }
    }

    /**
     * Unlike the follow actions, blockUser and unblockUser return EkoFollowQueryDto.
     */
    fun blockUser(userId: String): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.blockUser(userId) }
    }

    /**
     * Takes no filter; only limit and token are forwarded.
     */
    fun getBlockedUsers(limit: Int? = null, token: String? = null): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.queryBlockedUsers(limit, token) }
    }

    fun unblockUser(userId: String): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class)
            .flatMap { it.unblockUser(userId) }
    }
}
