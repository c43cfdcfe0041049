/*
 * Supplies Room-backed paging of user rows for a message's delivered-users list. The default
 * method builds SQL with the inherited generator and hands it to the raw-query method, which Room
 * implements.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface MessageDeliveredUsersPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    /**
     * Room generates this body and runs whatever SQL it is given, so the paged users are exactly
     * the rows that query selects.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    // 126 is the query id of the delivered-users paging stream
    fun getMessageDeliveredUsersPagingSource(messageId: String, memberships: List<MessageDeliveredMembershipFilter>): PagingSource<Int, UserEntity> {
        // The query targets the "user" table keyed by "userId" in ascending order, and the key
        // creator carries messageId and memberships into the generated stream.
        return queryPagingData(generateQueryStreamSQL("user", "userId", dynamicQueryStreamKeyCreator = MessageDeliveredUsersKeyCreator(messageId, memberships), nonce = 126, order = AmityPagingDao.Order.ASC))
    }
}
