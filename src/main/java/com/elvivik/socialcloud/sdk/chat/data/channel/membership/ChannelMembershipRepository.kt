/*
 * Keeps channel membership in step between server and local storage. Calls that add, remove, ban,
 * unban or change roles go to a remote data store, and the membership payload that comes back is
 * written locally through a persister. Reads, observers and paged queries come from a local data
 * store and are turned into AmityChannelMember by a mapper. The paged queries pair a remote
 * mediator with a factory for local paging sources. Data stores, mappers and persisters are
 * created new on each call, so the class holds no state of its own.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchMediator
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipMediator
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import org.joda.time.Duration

@OptIn(ExperimentalPagingApi::class)
internal class ChannelMembershipRepository : EkoObjectRepository() {

    /**
     * The Completable finishes only after the server response has been persisted. A remote error
     * ends the chain before anything is written locally.
     */
    fun addChannelMembers(channelId: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .addChannelMembers(channelId, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun assignChannelRole(channelId: String, role: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .assignChannelRole(channelId, role, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun banChannelUsers(channelId: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .banChannelMembers(channelId, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun getChannelMembers(channelId: String): Single<List<AmityChannelMember>> {
        // fromCallable holds the local read until subscription. It runs on the subscriber's
        // scheduler, and each subscription reads again.
        return Single.fromCallable {
            ChannelMembershipLocalDataStore()
                .getChannelMembers(channelId)
                .map { ChannelMembershipModelMapper().map(it) }
        }
    }

    fun getChannelMembershipPagingData(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityChannelMember>> {
        // The page size comes from defaultPageSize (15), and placeholders are on, so the list can
        // show unloaded rows.
        val pageConfig = PagingConfig(defaultPageSize, enablePlaceholders = true)
        // The mediator loads server pages into local storage. The lambda builds a new local paging
        // source each time it is called, because a paging source cannot be reused once it has been
        // invalidated.
        return DynamicQueryStreamPagerCreator(
            pageConfig,
            null,
            ChannelMembershipMediator(channelId, memberships, isMuted, roles, sortOption, isDeleted),
            {
                // This takes isMuted, isDeleted, roles and sortOption in a different order from
                // the mediator above. Keep each argument in its own position when editing.
                ChannelMembershipLocalDataStore()
                    .getChannelMembershipPagingSource(channelId, memberships, isMuted, isDeleted, roles, sortOption)
            },
            ChannelMembershipModelMapper()
        ).create().toV3()
    }

    fun getLatestChannel(
        channelId: String,
        roles: AmityRoles,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityChannelMember> {
        // This reads from the local store only. The key creator and nonce are passed through
        // unchanged, and each emitted entity is mapped on its own.
        return ChannelMembershipLocalDataStore()
            .getLatestChannel(
                channelId,
                memberships,
                isMuted,
                roles,
                dynamicQueryStreamKeyCreator,
                nonce
            )
            .map { ChannelMembershipModelMapper().map(it) }
    }

    fun handleMembershipBanned(channelId: String, userId: String): Completable {
        // All three steps run at subscription and only touch local storage. The member is marked
        // BANNED, observers of the channel are notified, and then that user's messages in the
        // channel are soft-deleted.
        return Completable.fromAction {
            ChannelMembershipLocalDataStore().updateMembership(channelId, userId, AmityMembershipType.BANNED)
            UserDatabase.get().channelDao().notifyChanges(channelId)
            UserDatabase.get().messageDao().softDeleteFromChannelByUserId(channelId, userId)
        }
    }

    /**
     * Unlike the membership and role calls, the mute calls return the remote Completable and
     * persist no response.
     */
    fun muteChannel(channelId: String, timeout: Duration): Completable {
        return ChannelMembershipRemoteDataStore()
            .muteChannel(channelId, timeout)
    }

    fun muteChannelUsers(channelId: String, timeout: Duration, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
            .muteChannelMembers(channelId, timeout, userIds)
    }

    fun observeChannelMember(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelMembershipLocalDataStore()
            .observeChannelMember(channelId, userId)
            .map { ChannelMembershipModelMapper().map(it) }
    }

    /**
     * Each emitted list is mapped element by element, so an empty list stays empty.
     */
    fun observeChannelMembers(channelId: String): Flowable<List<AmityChannelMember>> {
        return ChannelMembershipLocalDataStore()
                .observeChannelMembers(channelId)
                .map { members -> members.map { ChannelMembershipModelMapper().map(it) } }
    }

    fun removeChannelMembers(channelId: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .removeChannelMembers(channelId, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun searchChannelMembershipPagingData(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        keyword: String,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityChannelMember>> {
        val pageConfig = PagingConfig(defaultPageSize, enablePlaceholders = true)
        return DynamicQueryStreamPagerCreator(
            pageConfig,
            null,
            ChannelMemberSearchMediator(channelId, keyword, memberships, isMuted, roles, isDeleted),
            {
                // Search filters by keyword and takes no sort option. Its argument order also
                // differs from ChannelMemberSearchMediator's.
                ChannelMembershipLocalDataStore().getChannelMemberSearchPagingSource(channelId,
                    keyword, memberships, isMuted, isDeleted, roles)
            },
            ChannelMembershipModelMapper()
        ).create().toV3()
    }


    fun unassignChannelRole(channelId: String, role: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .unassignChannelRole(channelId, role, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun unbanChannelUsers(channelId: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
                .unbanChannelMembers(channelId, userIds)
                .flatMapCompletable { persistChannelMemberships(it) }
    }

    fun unmuteChannel(channelId: String): Completable {
        // A zero-length mute is used as the unmute. For example, unmuteChannel("c1") sends
        // muteChannel("c1", Duration.ZERO).
        return muteChannel(channelId, Duration.ZERO)
    }

    fun unmuteChannelUsers(channelId: String, userIds: List<String>): Completable {
        return muteChannelUsers(channelId, Duration.ZERO, userIds)
    }

    /**
     * Every membership-changing call above ends here, and each call creates a new
     * ChannelMembershipQueryPersister.
     */
    internal fun persistChannelMemberships(dto: ChannelMembershipQueryDto): Completable {
        return ChannelMembershipQueryPersister().persist(dto)
    }

    /**
     * The getter returns 15 on every access. Both paging builders read it.
     */
    private val defaultPageSize: Int
        get() = 15
}
