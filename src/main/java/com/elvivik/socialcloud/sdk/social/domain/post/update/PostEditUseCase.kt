/*
 * Sends an edit for one post to the repository and returns a Completable that reports when the
 * edit finishes.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable

class PostEditUseCase {
    fun execute(
        postId: String,
        data: JsonObject,
        metadata: JsonObject? = null,
        mentionUserIds: List<String>? = null,
        attachments: List<AmityPostAttachment>? = null,
    ): Completable {
        return PostRepository().editPost(
            postId = postId,
            data = data,
            metadata = metadata,
            mentionees = mentionUserIds
                .takeIf { !it.isNullOrEmpty() }
                ?.let { listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, it)) },
            attachments = attachments,
        )
    }
}
