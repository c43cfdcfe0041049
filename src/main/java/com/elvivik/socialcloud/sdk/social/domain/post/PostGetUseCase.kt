package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostModelMapper

/** The cached post of this id, composed; null when it is not cached. */
internal class PostGetUseCase {
    fun execute(postId: String): AmityPost? {
        return PostLocalDataStore().getPost(postId)
            ?.let { PostModelMapper().map(it) }
            ?.let { PostComposerUseCase().execute(it) }
    }
}
