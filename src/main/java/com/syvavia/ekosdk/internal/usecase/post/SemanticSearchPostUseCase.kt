/*
 * Runs a paged post search and composes each post in every page before it is emitted. execute
 * makes a new PostRepository per call, passes the query and filters to searchPosts, and maps each
 * PagingData on a shared executor.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

class SemanticSearchPostUseCase {

    private companion object {
        /**
         * Shared by all instances through the companion; being single-threaded, it composes one
         * post at a time.
         */
        private val postComposerExecutor = Executors.newSingleThreadExecutor()
    }

    fun execute(
        query: String,
        targetType: AmityPost.TargetType?,
        targetId: String?,
        matchingOnlyParentPost: Boolean,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> {
        val postRepository = PostRepository()

        return postRepository.searchPosts(
            query,
            targetType?.apiKey,
            targetId,
            postTypes,
            matchingOnlyParentPost
        )
            .map { pagingData ->
                pagingData.map(
                    postComposerExecutor
                ) { post ->
                    PostComposerUseCase().execute(post)
                }
            }
    }
}
