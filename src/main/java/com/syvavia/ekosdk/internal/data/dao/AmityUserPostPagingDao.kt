/*
 * Supplies a PagingSource over one user's locally stored posts, with the direction chosen from the
 * requested sort key. getUserFeedPagingSource builds raw SQL through the inherited
 * generateQueryStreamSQL, keyed by a UserPostKeyCreator, then runs it through queryPagingData,
 * which Room implements from @RawQuery.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityUserPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getUserFeedPagingSource(
        userId: String,
        includeDeleted: Boolean?,
        sortBy: String,
        postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> {
        // Only an exact match with the LAST_CREATED api key gives descending createdAt order. Any
        // other sortBy, including an unknown string, falls back to ascending.
        val order = if (AmityUserFeedSortOption.LAST_CREATED.apiKey == sortBy) {
            AmityPagingDao.Order.DESC
        } else {
            AmityPagingDao.Order.ASC
        }

        val sqlQuery = generateQueryStreamSQL(
            "post",
            "postId",
            emptyMap(),
            UserPostKeyCreator(userId, sortBy, includeDeleted, postTypes),
            105,
            order,
            "createdAt"
        )
        return queryPagingData(sqlQuery)
    }

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>
}
