/*
 * Creates a plain text post and then loads it by the id that the repository emits. Both the
 * attachments and the data-type arguments of createPostV4 are null, so only the text body, the
 * metadata and the mentions describe the post.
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

internal class TextPostCreateUseCase : PostCreateUseCase {

    private fun composeData(text: String): JsonObject =
        JsonObject().apply {
            addProperty("text", text)
        }

    fun execute(
        targetType: String,
        targetId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        return PostRepository()
            .createPostV4(targetType, targetId, composeData(text), null, null, metadata, mapMentionees(mentionUserIds))
            .flatMap { postId ->
                PostGetUseCase().execute(postId)?.let {
                    Single.just(it)
                } ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
            }
    }
}
