/*
 * Builds a Room paging source for a channel query. getChannelPagingSource wraps the query's
 * parameters in a ChannelQueryKeyCreator and asks generateQueryStreamSQL for SQL over the channel
 * table, sorted by lastActivity in descending order. It then runs that SQL through
 * queryPagingData.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

/** The channels a channel query paged in (nonce 114), newest activity first. */
@Dao
interface ChannelPagingDao : DynamicQueryStreamPagingDao<EkoChannelEntity> {

    /**
     * Room writes this body; observedEntities makes the returned source invalidate when channel
     * rows change, which a raw query could not infer on its own.
     */
    @RawQuery(observedEntities = [EkoChannelEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, EkoChannelEntity>

    /**
     * isDeleted null leaves deleted state open in the key creator's filter; true or false limits
     * rows to deleted or live channels.
     */
    fun getChannelPagingSource(
        channelType: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?
    ): PagingSource<Int, EkoChannelEntity> {
        // The table and primary key names are plain strings inside the generated SQL, so they must
        // match the channel entity's table.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "channel",
                primaryKeyColumnName = "channelId",
                dynamicQueryStreamKeyCreator = ChannelQueryKeyCreator(channelType, filter, includingTags, excludingTags, isDeleted),
                nonce = 114,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "lastActivity"
            )
        )
    }
}
