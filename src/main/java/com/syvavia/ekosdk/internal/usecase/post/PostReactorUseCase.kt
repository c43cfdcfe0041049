/*
 * Opens a Flowable of the latest post for one target: each execute call builds a new
 * PostRepository and forwards every argument to getLatestPost, turning the target type into its
 * apiKey string.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Flowable

class PostReactorUseCase {

    fun execute(
        targetType: AmityPost.TargetType,
        targetId: String,
        includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int = 0,
        feedType: AmityFeedType? = null
    ): Flowable<AmityPost> {

        val repository = PostRepository()
        // Callers that omit nonce and feedType pass 0 and null through unchanged.
        return repository.getLatestPost(targetId, targetType.apiKey, includeDeleted, postTypes, dynamicQueryStreamKeyCreator, nonce, feedType)
    }
}
