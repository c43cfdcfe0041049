/*
 * Builds Room paging sources over the user_follow table for three lists of a user: followers,
 * followings and blocked users. Each public method passes a key creator for its list, a sort
 * column and an order to generateQueryStreamSQL, inherited from DynamicQueryStreamPagingDao. It
 * then hands the resulting SQL to queryPagingData, which Room implements. All three methods use
 * the same table, primary key and descending order, and they differ only in key creator, nonce and
 * sort column.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.core.data.follow.paging.BlockedKeyCreator
import com.elvivik.socialcloud.sdk.core.data.follow.paging.FollowerKeyCreator
import com.elvivik.socialcloud.sdk.core.data.follow.paging.FollowingKeyCreator
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityFollowPagingDao : DynamicQueryStreamPagingDao<EkoUserFollowStatusEntity> {
    /**
     * observedEntities makes Room invalidate the returned PagingSource whenever user_follow rows
     * change, so an open list reloads after a follow or block row is written.
     */
    @RawQuery(
        observedEntities = [EkoUserFollowStatusEntity::class]
    )
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoUserFollowStatusEntity>

    /**
     * Follower rows come newest first by createdAt, and the status filter goes to
     * FollowerKeyCreator together with the user id.
     */
    fun getFollowerPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                primaryKeyColumnName = "id",
                additionalPrimaryKeys = mapOf(),
                dynamicQueryStreamKeyCreator = FollowerKeyCreator(
                    userId,
                    followStatusFilter
                ),
                nonce = 116,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }

    fun getFollowingPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                primaryKeyColumnName = "id",
                additionalPrimaryKeys = mapOf(),
                dynamicQueryStreamKeyCreator = FollowingKeyCreator(
                    userId,
                    followStatusFilter
                ),
                nonce = 112,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }

    /**
     * Blocked rows take no status filter and are sorted by updatedAt descending rather than
     * createdAt.
     */
    fun getBlockedPagingSource(
        userId: String
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                primaryKeyColumnName = "id",
                additionalPrimaryKeys = mapOf(),
                dynamicQueryStreamKeyCreator = BlockedKeyCreator(
                    userId
                ),
                nonce = 124,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "updatedAt"
            )
        )
    }
}
