/*
 * Reads cached community memberships as a Room PagingSource for the query that
 * CommunityMemberQueryMediator fills. queryCommunityMembership turns the sort option into a column
 * and a direction. It then builds SQL with generateQueryStreamSQL over the community_membership
 * table, keyed by userId and limited to one communityId. Finally it runs that SQL through the
 * @RawQuery queryPagingData.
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

@Dao
@Suppress("detekt.TooManyFunctions")
interface CommunityMemberQueryPagingDao :
    DynamicQueryStreamPagingDao<CommunityMembershipEntity> {

    @Suppress("ComplexMethod")
    fun queryCommunityMembership(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>?,
        isDeleted: Boolean?,
        sortBy: AmityCommunityMembershipSortOption
    ): PagingSource<Int, CommunityMembershipEntity> {
        // DISPLAY_NAME passes a null column through to generateQueryStreamSQL. Both created
        // options sort on createdAt and differ only in direction.
        val sortColumn = when (sortBy) {
            AmityCommunityMembershipSortOption.DISPLAY_NAME -> null
            AmityCommunityMembershipSortOption.FIRST_CREATED -> "createdAt"
            AmityCommunityMembershipSortOption.LAST_CREATED -> "createdAt"
        }
        // LAST_CREATED gives createdAt DESC, so the newest members come first. FIRST_CREATED gives
        // createdAt ASC.
        val sortOrder = when (sortBy) {
            AmityCommunityMembershipSortOption.DISPLAY_NAME -> AmityPagingDao.Order.ASC
            AmityCommunityMembershipSortOption.FIRST_CREATED -> AmityPagingDao.Order.ASC
            AmityCommunityMembershipSortOption.LAST_CREATED -> AmityPagingDao.Order.DESC
        }
        // The key creator takes the same parameters as the mediator's, which lets this read line
        // up with the query stream the mediator saves. Here, though, filters may be null.
        return queryPagingData(
            generateQueryStreamSQL(
                "community_membership",
                "userId",
                mapOf("communityId" to communityId),
                CommunityMemberQueryKeyCreator(
                    communityId = communityId,
                    roles = roles,
                    filters = filters,
                    sortBy = sortBy,
                    isDeleted = isDeleted
                ),
                102,
                sortOrder,
                sortColumn
            )
        )
    }

    /**
     * Room runs the given SQL as it is, so the column names in the generated query are not checked
     * when the code is compiled.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

}
