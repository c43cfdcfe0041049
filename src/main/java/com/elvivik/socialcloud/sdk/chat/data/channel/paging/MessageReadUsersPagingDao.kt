/*
 * Supplies Room-backed paging of user rows for a message's read-users list. The default method
 * builds SQL with the inherited generator and hands it to the raw-query method, which Room
 * implements.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface MessageReadUsersPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    /**
     * Room generates this body and runs whatever SQL it is given, so the paged users are exactly
     * the rows that query selects.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    // 125 is the query id of the read-users paging stream
    fun getMessageReadUsersPagingSource(messageId: String, memberships: List<MessageReadMembershipFilter>): PagingSource<Int, UserEntity> {
        // The query targets the "user" table keyed by "userId" in ascending order, and
        // MessageReadUsersKeyCreator carries messageId and memberships into the generated stream.
        return queryPagingData(generateQueryStreamSQL("user", "userId", dynamicQueryStreamKeyCreator = MessageReadUsersKeyCreator(messageId, memberships), nonce = 125, order = AmityPagingDao.Order.ASC))
    }
}
