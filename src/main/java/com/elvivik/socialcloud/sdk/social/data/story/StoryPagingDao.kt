/*
 * Builds a Room paging source of story rows for one target. The method picks a sort direction,
 * combines a state key and a createdAt column into the sort list, and passes them with a key
 * creator to the inherited generateQueryStreamSQL. The resulting SQL then runs through the
 * raw-query method that Room implements.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface StoryPagingDao : DynamicQueryStreamPagingDao<StoryEntity> {

    /**
     * Room generates the body of this method and runs whatever SQL it is given, so callers here
     * reach it only through getStoriesPagingSource.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, StoryEntity>

    fun getStoriesPagingSource(targetType: AmityStory.TargetType, targetId: String, sortOption: AmityStorySortOption): PagingSource<Int, StoryEntity> {
        val tableName = "story"
        val primaryKeyColumnName = "uniqueId"
        val limit = 128
        // LAST_CREATED gives DESC, so the newest createdAt comes first; every other option gives
        // ASC. The same value is used for the createdAt column and for the query's overall order.
        val sorting = if (AmityStorySortOption.LAST_CREATED == sortOption) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        // Stories are grouped by sync state first, then ordered by creation time
        val sortingKey = AmityPagingDao.Sorting.Enum("story", listOf(AmityStory.State.FAILED, AmityStory.State.SYNCING, AmityStory.State.SYNCED).map { it.apiKey })
        val columnKey = AmityPagingDao.Sorting.Column("story", "createdAt", sorting)
        // The state key comes before createdAt, so createdAt only orders stories that share a
        // state.
        val sortingColumns = listOf(sortingKey, columnKey)
        // The creator gets the same target type, id and sort option as the query.
        val creator = StoryKeyCreator(targetType, targetId, sortOption)
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = tableName,
                primaryKeyColumnName = primaryKeyColumnName,
                dynamicQueryStreamKeyCreator = creator,
                nonce = limit,
                order = sorting,
                sortColumns = sortingColumns
            )
        )
    }

}
