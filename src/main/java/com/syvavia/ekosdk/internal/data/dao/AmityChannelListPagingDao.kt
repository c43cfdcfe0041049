/*
 * Reads rows of the Room table "channel" through raw SQL. getChannels builds a query-stream
 * statement from the given channel ids and runs it as an observable list, while queryPagingData
 * runs a statement supplied by the caller and returns a PagingSource.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.singlepage.ChannelListKeyCreator
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao
import io.reactivex.rxjava3.core.Flowable

@Dao
interface AmityChannelListPagingDao : QueryStreamPagingDao<EkoChannelEntity> {

    /**
     * Because EkoChannelEntity is an observed entity, Room runs this query again and emits a new
     * list whenever the channel table changes.
     */
    @RawQuery(observedEntities = [EkoChannelEntity::class])
    fun getChannelByIdsImpl(query: SimpleSQLiteQuery): Flowable<List<EkoChannelEntity>>

    /**
     * This [getChannels] will return the channel orders in ASC.
     */
    fun getChannels(channelIds: List<String>): Flowable<List<EkoChannelEntity>> {
        // The inherited generator builds the statement from the channelId key column, a
        // ChannelListKeyCreator holding channelIds, the nonce 117 and ascending order.
        val queryStreamSQL = generateQueryStreamSQL(
                tableName = "channel",
                primaryKeyColumnName = "channelId",
                queryStreamKeyCreator = ChannelListKeyCreator(channelIds),
                nonce = 117,
                order = AmityPagingDao.Order.ASC)
        return getChannelByIdsImpl(queryStreamSQL)
    }

    @RawQuery(observedEntities = [EkoChannelEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoChannelEntity>

}
