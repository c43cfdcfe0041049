package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

/** Streams read from the cache, page by page. */
@Dao
interface AmityStreamPagingDao : DynamicQueryStreamPagingDao<EkoStreamEntity> {

    @RawQuery(observedEntities = [EkoStreamEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, EkoStreamEntity>

    /** The cached streams of these ids, newest first (the ids are bound as parameters). */
    fun queryStreamList(streamIds: List<String>): PagingSource<Int, EkoStreamEntity> {
        val placeholders = streamIds.joinToString(", ") { "?" }
        return queryPagingData(
            SimpleSQLiteQuery(
                "SELECT * FROM stream WHERE streamId IN ($placeholders) ORDER BY createdAt DESC",
                streamIds.toTypedArray()
            )
        )
    }
}
