package com.elvivik.socialcloud.sdk.api.social.post

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.social.post.create.target.AmityPostCreationTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.post.PostLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.post.SemanticSearchPostUseCase

import io.reactivex.rxjava3.core.Flowable

/** Posts. */
class AmityPostRepository {

    /**
     * The post as a live object: fetched from the server into the cache (the cached copy is used
     * when the fetch fails and the post is cached), then emitted again whenever it changes there.
     */
    fun getPost(postId: String): Flowable<AmityPost> = PostLiveObjectUseCase().execute(postId)

    /**
     * Starts a new post: `createPost().targetCommunity(id).text("...").build().post()` sends it
     * and gives the created post.
     */
    fun createPost(): AmityPostCreationTarget = AmityPostCreationTarget()

    /**
     * Posts that match [query], of [dataTypes], in one target when given; only parent posts when
     * [matchingOnlyParentPost]. Paged from the server into the cache.
     */
    fun semanticSearchPosts(
        query: String,
        targetType: AmityPost.TargetType?,
        targetId: String?,
        dataTypes: List<AmityPost.DataType>,
        matchingOnlyParentPost: Boolean
    ): Flowable<PagingData<AmityPost>> {
        return SemanticSearchPostUseCase().execute(query, targetType, targetId, matchingOnlyParentPost, dataTypes)
    }
}
