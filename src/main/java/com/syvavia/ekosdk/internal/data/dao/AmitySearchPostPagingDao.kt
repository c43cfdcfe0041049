/*
 * Produces a PagingSource over locally stored posts that match a search. It builds raw SQL with
 * the inherited generateQueryStreamSQL and runs it through the Room-generated queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.SearchPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmitySearchPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getSearchPostPagingSource(
        query: String,
        targetType: String?,
        targetId: String?,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> {
        // Arguments are positional: the post table, the postId key column, an empty map, a
        // SearchPostKeyCreator holding every search filter, and ascending order. Unlike the
        // reaction and user-feed queries, no sort column is given.
        val sqlQuery = generateQueryStreamSQL(
            "post",
            "postId",
            emptyMap(),
            SearchPostKeyCreator(query, targetType, targetId, postTypes, matchingOnlyParentPosts),
            134,
            AmityPagingDao.Order.ASC
        )
        return queryPagingData(sqlQuery)
    }

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>
}
