/*
 * Streams posts for a set of ids and runs each post in every emitted list through
 * PostComposerUseCase before passing the list on.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.getbyids

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase

import io.reactivex.rxjava3.core.Flowable

class PostGetByIdsUseCase {
    fun execute(postIds: Set<String>): Flowable<List<AmityPost>> {
        // Ids come from a Set, so the request has no duplicates.
        return PostRepository().getPostByIds(postIds.toList())
            .map {
                // The composer's return value is dropped, so only changes made to the post object
                // itself carry through.
                it.forEach { post -> PostComposerUseCase().execute(post) }
                it
            }
    }
}
