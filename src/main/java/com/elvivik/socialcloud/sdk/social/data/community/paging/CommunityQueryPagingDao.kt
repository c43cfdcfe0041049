/*
 * Room DAO that serves stored communities as a PagingSource for one query.
 * getCommunityPagingSource picks the sort column and direction, builds the same key creator as
 * CommunityQueryMediator, and lets the inherited generateQueryStreamSQL produce the SQL.
 * queryPagingData then runs that SQL.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface CommunityQueryPagingDao : DynamicQueryStreamPagingDao<CommunityEntity> {

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityEntity>

    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        // DISPLAY_NAME passes a null sort column and every other option sorts by createdAt.
        // LAST_CREATED gets createdAt DESC, DISPLAY_NAME gets null with ASC.
        val sortPlacement = if (sortOption != AmityCommunitySortOption.DISPLAY_NAME) "createdAt" else null
        val order = if (sortOption == AmityCommunitySortOption.LAST_CREATED) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        // The arguments must match the mediator's, or the generated key differs and the stored
        // query results are not found.
        val keyCreator = CommunityQueryKeyCreator(keyword, categoryId, filter, sortOption, isDeleted)
        val query = generateQueryStreamSQL(
            tableName = "community",
            primaryKeyColumnName = "communityId",
            dynamicQueryStreamKeyCreator = keyCreator,
            nonce = 109,
            order = order,
            sortColumn = sortPlacement
        )
        return queryPagingData(query)
    }
}
