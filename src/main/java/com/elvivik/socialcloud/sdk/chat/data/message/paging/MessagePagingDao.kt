/*
 * Builds the Room paging source that reads cached messages for one message query. Its key creator
 * gets the same filter arguments as `MessageMediator`, so it selects the rows that the mediator
 * recorded. The rows are ordered by message state, then channel segment, then creation time, with
 * the sort direction taken from the sort option.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface MessagePagingDao : DynamicQueryStreamPagingDao<EkoMessageEntity> {
    /**
     * Room runs whatever SQL `generateQueryStreamSQL` produces and returns a `PagingSource` over
     * the matching entities.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoMessageEntity>

    fun getMessagePagingSource(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        sortOption: AmityMessageQuerySortOption,
        dataType: String?,
        aroundMessageId: String?,
        uniqueId: String? = null,
    ): PagingSource<Int, EkoMessageEntity> {
        // LAST_CREATED reads descending; any other option reads ascending, and both column
        // sortings below use this direction.
        val order = if (sortOption == AmityMessageQuerySortOption.LAST_CREATED) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        val sortingQueries =
            mutableListOf<AmityPagingDao.Sorting>().apply {
                // The state sorting is added first, so it takes precedence over the column
                // sortings. It orders rows by the state names listed here, from FAILED through
                // SYNCED.
                add(
                    AmityPagingDao.Sorting.Enum(
                        "message",
                        listOf(
                            AmityMessage.State.FAILED,
                            AmityMessage.State.CREATED,
                            AmityMessage.State.UPLOADING,
                            AmityMessage.State.SYNCING,
                            AmityMessage.State.SYNCED,
                        ).map { it.stateName },
                    ),
                )
                // Rows in the same state are ordered by channel segment, with `createdAt` breaking
                // ties.
                add(AmityPagingDao.Sorting.Column("message", "channelSegment", order))
                add(AmityPagingDao.Sorting.Column("message", "createdAt", order))
            }

        // `uniqueId` as the primary key matches the ids that the mediator puts into its query
        // tokens. Nonce 118 equals the mediator's `REQUEST_TYPE`.
        return generateQueryStreamSQL(
            tableName = "message",
            primaryKeyColumnName = "uniqueId",
            dynamicQueryStreamKeyCreator =
                MessageKeyCreator(
                    subChannelId,
                    isFilterByParentId,
                    parentId,
                    includingTags,
                    excludingTags,
                    isDeleted,
                    sortOption,
                    dataType,
                    aroundMessageId,
                    uniqueId,
                ),
            nonce = 118,
            order = order,
            sortColumns = sortingQueries,
        ).run(::queryPagingData)
    }
}
