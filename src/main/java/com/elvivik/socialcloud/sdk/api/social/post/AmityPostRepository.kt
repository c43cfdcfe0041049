package com.elvivik.socialcloud.sdk.api.social.post

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.SemanticSearchPostUseCase

import io.reactivex.rxjava3.core.Flowable

/** Posts. */
class AmityPostRepository {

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
