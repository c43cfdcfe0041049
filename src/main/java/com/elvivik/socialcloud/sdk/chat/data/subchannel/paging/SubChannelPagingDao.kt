/*
 * Room DAO that gives sub-channel rows to Paging through a raw query. getSubChannelPagingSource
 * builds that query with SubChannelKeyCreator's filter, sorted by lastActivity descending.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface SubChannelPagingDao : DynamicQueryStreamPagingDao<SubChannelEntity> {

    /**
     * Because SubChannelEntity is an observed entity, Room invalidates the PagingSource when those
     * rows change.
     */
    @RawQuery(observedEntities = [SubChannelEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, SubChannelEntity>

    fun getSubChannelPagingSource(
        channelId: String, isDeleted: Boolean
    ): PagingSource<Int, SubChannelEntity> {
        // The key creator arguments and the 121 match SubChannelMediator, so the rows it persists
        // belong to this stream.
        val genModuleQueryStreamSql = generateQueryStreamSQL(
            tableName = "sub_channel",
            primaryKeyColumnName = "subChannelId",
            dynamicQueryStreamKeyCreator = SubChannelKeyCreator(
                channelId,
                isDeleted
            ),
            nonce = 121,
            order = AmityPagingDao.Order.DESC,
            sortColumn = "lastActivity"
        )
        return this.queryPagingData(genModuleQueryStreamSql)
    }
}
