/*
 * Room DAO that turns member-query parameters into a raw SQL PagingSource over the
 * community_membership table. queryCommunityMembership maps the sort option to a direction and a
 * column. It then builds the SQL with generateQueryStreamSQL, using the same key creator arguments
 * and nonce 102 as the mediator. Finally it hands the SQL to queryPagingData, which Room runs as a
 * @RawQuery.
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
internal interface CommunityMemberDynamicQueryPagingDao: DynamicQueryStreamPagingDao<CommunityMembershipEntity> {



/**
 * query users from community_membership .
 * FIRST_CREATED - sort data asc - oldest membership user first
 * LAST_CREATED - sort data desc - latest membership users first
 * DISPLAY_NAME - no sorting column.
 */
  fun queryCommunityMembership(
    communityId: String,
    roles : AmityRoles,
    filters: List<AmityCommunityMembership>?,
    isDeleted : Boolean?,
    sortBy: AmityCommunityMembershipSortOption
  ): PagingSource<Int, CommunityMembershipEntity> {
    // communityId is given as an extra key beside userId, so rows are identified by user and
    // community together.
    val communityIdStatement = mapOf("communityId" to communityId)
    // This when covers every sort option, so a new option must be handled here and in the column
    // mapping below.
    val order = when (sortBy) {
      AmityCommunityMembershipSortOption.FIRST_CREATED -> AmityPagingDao.Order.ASC
      AmityCommunityMembershipSortOption.LAST_CREATED -> AmityPagingDao.Order.DESC
      AmityCommunityMembershipSortOption.DISPLAY_NAME -> AmityPagingDao.Order.ASC
    }
    // Both created options sort on createdAt and differ only in direction; DISPLAY_NAME passes no
    // sort column at all.
    val sortingColumnName = when (sortBy) {
      AmityCommunityMembershipSortOption.FIRST_CREATED -> "createdAt"
      AmityCommunityMembershipSortOption.LAST_CREATED -> "createdAt"
      AmityCommunityMembershipSortOption.DISPLAY_NAME -> null
    }
    // The key creator and nonce must match the mediator's, or this query would read a different
    // stream from the one the mediator fills.
    val query = generateQueryStreamSQL(
      tableName = "community_membership",
      primaryKeyColumnName = "userId",
      additionalPrimaryKeys = communityIdStatement,
      dynamicQueryStreamKeyCreator =  CommunityMemberDynamicQueryKeyCreator(communityId, roles, filters, sortBy, isDeleted),
      nonce = 102,
      order = order,
      sortColumn = sortingColumnName
    )
    return queryPagingData(query)
  }

  /**
   * Room runs the generated SQL as given and builds a PagingSource of CommunityMembershipEntity
   * from the return type.
   */
  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

}
