/*
 * Builds paged reads of community feed posts from the Room table "post".
 * getCommunityPostPagingSource packs the community id, sort key, deletion flag, feed type and post
 * types into a CommunityPostKeyCreator. The inherited generator then makes the SQL, which goes to
 * queryPagingData, a method Room implements to return a PagingSource.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityCommunityPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    @RawQuery(observedEntities = [PostEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

    fun getCommunityPostPagingSource(
            communityId: String,
            feedType: AmityFeedType,
            isDeleted: Boolean?,
            sortBy: String,
            postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> {
        // sortBy is compared with the API key string of LAST_CREATED, so only that exact string
        // gives descending order. Any other string, including one that matches no sort option,
        // gives ascending order.
        val order = if (AmityCommunityFeedSortOption.LAST_CREATED.apiKey == sortBy) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        // createdAt is the sort column in both directions, and 107 is passed as the nonce.
        val queryStreamSQL = generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                dynamicQueryStreamKeyCreator = CommunityPostKeyCreator(communityId, sortBy, isDeleted, feedType, postTypes),
                nonce = 107,
                order = order,
                sortColumn = "createdAt")
        return queryPagingData(queryStreamSQL)
    }
}
