/*
 * Room DAO that serves a community list from local storage as a PagingSource.
 * getCommunityPagingSource derives the sort column and order from the sort option. It builds the
 * SQL with the same CommunityKeyCreator parameters and 109 that the mediator uses. It then runs
 * that SQL through the raw query, which observes CommunityEntity so the source is invalidated when
 * community rows change.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.room.Transaction

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import androidx.paging.PagingSource

@Dao
interface CommunityPagingDao: DynamicQueryStreamPagingDao<CommunityEntity> {
    @RawQuery(observedEntities = [CommunityEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityEntity>

    @Transaction
    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        // DISPLAY_NAME passes no sort column, and every other option sorts by createdAt.
        val sortColumn = if (sortOption == AmityCommunitySortOption.DISPLAY_NAME) {
            null
        } else {
            "createdAt"
        }
        // Only LAST_CREATED sorts descending, and every other option, DISPLAY_NAME included, sorts
        // ascending.
        val order =
            if (sortOption == AmityCommunitySortOption.LAST_CREATED) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        return queryPagingData(
            generateQueryStreamSQL(
                "community",
                "communityId",
                mapOf(),
                CommunityKeyCreator(keyword, categoryId, filter, sortOption, isDeleted),
                109,
                order,
                sortColumn
            )
        )
    }
}
