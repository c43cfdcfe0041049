/*
 * Supplies a Room paging source for the global feed, read from the post table with postId as key
 * in ascending order. queryGlobalFeedPost passes a GlobalFeedKeyCreator and nonce to the inherited
 * generateQueryStreamSQL and runs the resulting SQL through the Room-generated queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao

@Dao
internal interface AmityGlobalFeedPagingDao : QueryStreamPagingDao<PostEntity> {
    /**
     * The suppressed warning is Room's notice that the raw query's columns may not match
     * PostEntity's fields.
     */
    @Suppress("RoomWarnings.CURSOR_MISMATCH")
    @RawQuery(observedEntities = [PostEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

    fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                queryStreamKeyCreator = GlobalFeedKeyCreator(),
                nonce = 104,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
