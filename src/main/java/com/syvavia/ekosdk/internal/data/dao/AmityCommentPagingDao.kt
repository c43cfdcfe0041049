/*
 * Gives paged access to rows of the Room table "comment". getCommentPagingSource turns the
 * caller's filters into a query-stream statement and hands it to queryPagingData, which Room
 * implements as a raw query returning a PagingSource. The sort option sets the paging direction,
 * and createdAt is always the sort column.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.CommentKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityCommentPagingDao : DynamicQueryStreamPagingDao<CommentEntity> {

    @RawQuery(observedEntities = [CommentEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommentEntity>

    fun getCommentPagingSource(
            referenceId: String,
            referenceType: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            isDeleted: Boolean?,
            sortOption: AmityCommentSortOption,
            dataTypeFilter: AmityCommentDataTypeFilter?
    ): PagingSource<Int, CommentEntity> {
        // Only LAST_CREATED pages in descending order. Every other sort option gives ascending
        // order.
        val order = if (AmityCommentSortOption.LAST_CREATED == sortOption) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        // The filter arguments go only into CommentKeyCreator, not straight into the SQL. An empty
        // map is the fourth argument, 110 is the nonce, and createdAt is the sort column in both
        // directions.
        return queryPagingData(
                generateQueryStreamSQL(
                        "comment",
                        "commentId",
                        emptyMap(),
                        CommentKeyCreator(
                                referenceId,
                                referenceType,
                                isFilterByParentId,
                                parentId,
                                isDeleted,
                                sortOption,
                                dataTypeFilter
                        ),
                        110,
                        order,
                        "createdAt")
        )
    }
}
