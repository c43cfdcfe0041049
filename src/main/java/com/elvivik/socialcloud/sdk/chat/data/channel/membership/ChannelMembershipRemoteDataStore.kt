/*
 * Sends channel membership changes and member queries to the server over HTTP. Each method first
 * obtains the ChannelMembershipApi from AmityHttpClient as a Single and then flatMaps into exactly
 * one API call, so that call is issued only after the caller subscribes and the API instance is
 * available. Methods that add or remove members, assign or unassign roles, ban, unban or query
 * return the server's ChannelMembershipQueryDto. The mute methods return Completable, which
 * reports only success or failure.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import org.joda.time.Duration

/**
 * Holds no state, so every call is independent and instances are interchangeable.
 */
internal class ChannelMembershipRemoteDataStore {
    fun addChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        // Nothing is sent until the returned Single is subscribed. An error from
        // AmityHttpClient.get reaches the subscriber without the API being called.
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.addChannelUsers(channelId, ChannelAddUsersRequest(channelId, userIds))
            }
    }

    fun removeChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.deleteChannelUsers(channelId, ChannelRemoveUsersRequest(channelId, userIds))
            }
    }

    fun assignChannelRole(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        // The request is built as soon as the method is called, not at subscription. The channel
        // id goes both into the path argument and into the body.
        val request = ChannelAddRoleRequest(channelId, role, userIds)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.assignChannelRole(channelId, request)
            }
    }

    fun unassignChannelRole(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        val request = ChannelRemoveRoleRequest(channelId, role, userIds)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.unassignChannelRole(channelId, request)
            }
    }

    /**
     * Null filters are forwarded as null. Paging follows options: limit caps the page size and
     * token selects which page comes back.
     */
    fun queryChannelMembers(
        channelId: String,
        keyword: String? = null,
        roles: List<String>? = null,
        memberships: List<String>? = null,
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<ChannelMembershipQueryDto> {
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.queryChannelUsers(
                    channelId,
                    keyword,
                    roles.takeIf { !it.isNullOrEmpty() },
                    memberships.takeIf { !it.isNullOrEmpty() },
                    sortBy,
                    isDeleted,
                    options.limit,
                    options.token
                )
            }
    }

    fun muteChannel(
        channelId: String,
        timeout: Duration
    ): Completable {
        // The timeout is sent in milliseconds. For example, Duration.standardMinutes(5) becomes
        // 300000.
        val request = ChannelSetMutedRequest(channelId, timeout.millis)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMapCompletable { api ->
                api.muteChannel(
                    channelId,
                    request
                )
            }
    }

    fun muteChannelMembers(
        channelId: String,
        timeout: Duration,
        userIds: List<String>
    ): Completable {
        // The same millisecond timeout applies to every listed user.
        val request = ChannelSetMutedUsersRequest(channelId, timeout.millis, userIds)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMapCompletable { api ->
                api.muteChannelUser(
                    channelId,
                    request
                )
            }
    }

    fun banChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        // Unlike the unban body, this body carries only the user ids, and the channel is given by
        // the path argument alone.
        val body = ChannelBanUserRequest(userIds)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.banChannelUsers(channelId, body)
            }
    }

    fun unbanChannelMembers(
        channelId: String,
        userIds: List<String>
    ): Single<ChannelMembershipQueryDto> {
        // This body repeats the channel id alongside the user ids, in addition to the path
        // argument.
        val body = ChannelUnbanUserRequest(channelId, userIds)
        return AmityHttpClient.get(ChannelMembershipApi::class)
            .flatMap { api ->
                api.unbanChannelUsers(channelId, body)
            }
    }

}
