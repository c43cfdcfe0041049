/*
 * Gives access to cached channel memberships through three DAOs of UserDatabase: one for saves,
 * reads and updates, and two paging DAOs that build PagingSources for plain listing and for
 * keyword search. Methods ending in Now return lists at once, and the observe methods return the
 * DAO's Flowables. Every write except saveMemberships runs immediately on the calling thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

/** The channel-member cache (table channel_membership, with its roles and permissions). */
internal class ChannelMembershipLocalDataStore {

    /**
     * Fetched on each call, like the paging DAOs below, so no DAO reference is kept.
     */
    private fun membershipDao() = UserDatabase.get().channelMembershipDao()

    fun saveMemberships(memberships: List<ChannelMembershipEntity>): Completable {
        // Runs only on subscription. Both query persisters chain it after their file and user
        // saves.
        return Completable.fromAction { membershipDao().save(memberships) }
    }

    fun getChannelMembers(channelId: String): List<ChannelMembershipEntity> {
        return membershipDao().getByChannelIdNow(channelId)
    }

    fun observeChannelMembers(channelId: String): Flowable<List<ChannelMembershipEntity>> {
        return membershipDao().getByChannelId(channelId)
    }

    fun observeChannelMember(channelId: String, userId: String): Flowable<ChannelMembershipEntity> {
        return membershipDao().getByChannelIdAndUserId(channelId, userId)
    }

    fun updateMembership(channelId: String, userId: String, membership: AmityMembershipType) {
        // Stores the type's apiKey, the same string form that getLatestChannel passes as its
        // filter.
        membershipDao().updateMembership(channelId, userId, membership.apiKey)
    }

    /** Rewrites the user's memberships so observers read them with the user's new data. */
    fun notifyUserUpdate(userId: String) {
        membershipDao().updateUser(userId)
    }

    /**
     * The reactor of a member query: the newest matching membership changed from now on (the
     * query's key hash and nonce are handed to the DAO).
     */
    fun getLatestChannel(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<ChannelMembershipEntity> {
        // Only the hash of the key creator's map reaches the DAO, so queries with equal maps share
        // that value. DateTime.now() is taken when this method is called, not when the Flowable is
        // subscribed.
        return membershipDao().getLatestChannelMembership(
            channelId,
            memberships.map { it.apiKey },
            isMuted,
            roles,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce,
            DateTime.now()
        )
    }

    fun getChannelMembershipPagingSource(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        isDeleted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption
    ): PagingSource<Int, ChannelMembershipEntity> {
        // Unlike the search source, this one takes a sort option and no keyword, and it passes the
        // memberships as enums rather than as apiKey strings.
        return UserDatabase.get().channelMembershipPagingDao()
            .getChannelMembershipPagingSource(channelId, memberships, isMuted, isDeleted, roles, sortOption)
    }

    fun getChannelMemberSearchPagingSource(
        channelId: String,
        keyword: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        isDeleted: Boolean?,
        roles: AmityRoles
    ): PagingSource<Int, ChannelMembershipEntity> {
        // The keyword goes to the search paging DAO and no sort option is passed, so that DAO's
        // query alone sets the order.
        return UserDatabase.get().channelMemberSearchPagingDao()
            .getChannelMembershipPagingSource(channelId, keyword, memberships, isMuted, isDeleted, roles)
    }
}
