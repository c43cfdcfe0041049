/*
 * Builds a raw SQL query over the community_membership rows whose userId is among the ids stored
 * for the search's query stream. The stream is found by the same key creator and nonce that
 * CommunityMemberSearchMediator uses, and Room returns the rows as a PagingSource in ascending
 * stream order. Room observes CommunityMembershipEntity, so a change to that table invalidates the
 * source and a fresh one is read.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

/** Reads the members of a community member search in the order the server returned them. */
@Dao
interface CommunityMemberSearchPagingDao : DynamicQueryStreamPagingDao<CommunityMembershipEntity> {

    /**
     * The key creator takes its arguments by position. They must be passed in the same order and
     * with the same values as the mediator's constructor, or the key will not match the one the
     * mediator stored under.
     */
    fun searchCommunityMembership(
        communityId: String,
        roleFilter: AmityRoles,
        membershipFilter: List<AmityCommunityMembership>?,
        sortBy: AmityCommunityMembershipSortOption,
        searchTerm: String?,
        isBanned: Boolean?
    ): PagingSource<Int, CommunityMembershipEntity> {
        // communityId is matched as an extra key so that the same user's membership rows in other
        // communities are not read.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "community_membership",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = mapOf("communityId" to communityId),
                dynamicQueryStreamKeyCreator = CommunityMemberSearchKeyCreator(
                    communityId, roleFilter, membershipFilter, sortBy, searchTerm, isBanned
                ),
                nonce = NONCE,
                order = AmityPagingDao.Order.ASC
            )
        )
    }

    @RawQuery(observedEntities = [CommunityMembershipEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

    companion object {
        /** Names the search's paging ids; CommunityMemberSearchMediator stores them under it. */
        const val NONCE = 108
    }
}
