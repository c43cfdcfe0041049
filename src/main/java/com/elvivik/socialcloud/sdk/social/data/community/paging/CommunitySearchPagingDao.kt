/*
 * Builds a Room paging source over the local community table for one search. It selects the rows
 * tied to that search's key and runs the generated SQL through a raw query.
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
internal interface CommunitySearchPagingDao : DynamicQueryStreamPagingDao<CommunityEntity> {
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityEntity>

    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        val dynamicQueryStreamKeyCreator = CommunitySearchKeyCreator(keyword, categoryId, filter, sortOption, isDeleted)
        // LAST_CREATED sorts by createdAt descending, DISPLAY_NAME passes no sort column and
        // ascending order, and any other option sorts by createdAt ascending. The nonce 132 and
        // the key-creator values match CommunitySearchMediator, so the pages it persisted are the
        // rows selected here.
        val simpleSQLiteQuery = generateQueryStreamSQL(
            tableName = "community",
            primaryKeyColumnName = "communityId",
            dynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator,
            nonce = 132,
            order = if (sortOption == AmityCommunitySortOption.LAST_CREATED) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC,
            sortColumn = if (sortOption == AmityCommunitySortOption.DISPLAY_NAME) null else "createdAt"
        )
        return queryPagingData(simpleSQLiteQuery)
    }
}
