/*
 * Links an existing poll, referred to by id, to a new post with text, then fetches the created
 * post by the id the repository returns. The poll id and the text share one JSON body, the type is
 * passed as POLL, and the attachments argument is null.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class PollPostCreateUseCase : PostCreateUseCase {

    /**
     * The body only refers to the poll by its id; this call creates the post, not the poll.
     */
    private fun composeData(pollId: String, text: String): JsonObject =
        JsonObject().apply {
            addProperty("pollId", pollId)
            addProperty("text", text)
        }

    fun execute(
        targetType: String,
        targetId: String,
        pollId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        return PostRepository().createPostV4(
            targetType,
            targetId,
            composeData(pollId, text),
            null,
            AmityPost.DataType.POLL,
            metadata,
            mapMentionees(mentionUserIds)
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                Single.just(it)
            } ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
        }
    }
}
