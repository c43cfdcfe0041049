/*
 * Creates a post that refers to an existing stream by its id, along with text, then reads the post
 * back once createPostV4 emits its id. No attachments are sent. The stream reference lives in the
 * JSON body, and the type is given explicitly as LIVE_STREAM.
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

internal class LiveStreamPostCreateUseCase : PostCreateUseCase {

    /**
     * Both keys are always written, so an empty text still produces a "text" property set to ""
     * rather than leaving the key out of the body.
     */
    private fun composeData(streamId: String, text: String): JsonObject =
        JsonObject().apply {
            addProperty("streamId", streamId)
            addProperty("text", text)
        }

    fun execute(
        targetType: String,
        targetId: String,
        streamId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        return PostRepository().createPostV4(
            targetType,
            targetId,
            composeData(streamId, text),
            null,
            AmityPost.DataType.LIVE_STREAM,
            metadata,
            mapMentionees(mentionUserIds)
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                Single.just(it)
            } ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
        }
    }
}
