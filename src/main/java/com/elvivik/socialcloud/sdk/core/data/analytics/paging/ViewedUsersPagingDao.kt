package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface ViewedUsersPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    fun getViewedUsersPagingSource(
        viewableItemType: AmityViewedType,
        viewableItemId: String
    ): PagingSource<Int, UserEntity> {
        // The table and key column must match the persisted UserEntity rows and the user ids
        // stored in the query token; the nonce must equal the mediator's 127.
        val query = generateQueryStreamSQL(
            tableName = "user",
            primaryKeyColumnName = "userId",
            dynamicQueryStreamKeyCreator = ViewedUsersKeyCreator(
                viewableItemType = viewableItemType,
                viewableItemId = viewableItemId
            ),
            nonce = 127,
            order = AmityPagingDao.Order.ASC
        )
        // Room runs the generated SQL through the @RawQuery method above.
        return queryPagingData(query)
    }
}
