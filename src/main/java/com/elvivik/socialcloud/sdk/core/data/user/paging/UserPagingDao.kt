/*
 * Builds SQL with generateQueryStreamSQL over the user table, keyed by userId, and runs it as a
 * Room raw query that yields a PagingSource.
 */
package com.elvivik.socialcloud.sdk.core.data.user.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

/**
 * The users UserMediator paged in for a keyword (nonce 113), by display name or creation time as
 * the sort option says.
 */
@Dao
interface UserPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    /**
     * observedEntities lets Room invalidate the paging source when user rows change.
     */
    @RawQuery(observedEntities = [UserEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    /**
     * For example, LAST_CREATED sorts by createdAt descending, so the newest users come first.
     */
    fun getUserPagingSource(keyword: String?, sortOption: AmityUserSortOption): PagingSource<Int, UserEntity> {
        val (column, order) = when (sortOption) {
            AmityUserSortOption.DISPLAY_NAME -> "displayName" to AmityPagingDao.Order.ASC
            AmityUserSortOption.FIRST_CREATED -> "createdAt" to AmityPagingDao.Order.ASC
            AmityUserSortOption.LAST_CREATED -> "createdAt" to AmityPagingDao.Order.DESC
        }
        // UserKeyCreator gets the same keyword and sort as UserMediator, so the key matches the
        // one the pages were stored under. Its filter leaves out deleted users.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user",
                primaryKeyColumnName = "userId",
                dynamicQueryStreamKeyCreator = UserKeyCreator(keyword, sortOption),
                nonce = UserMediator.NONCE,
                order = order,
                sortColumn = column
            )
        )
    }
}
