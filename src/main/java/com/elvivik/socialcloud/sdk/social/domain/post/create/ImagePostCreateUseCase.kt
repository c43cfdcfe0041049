/*
 * Creates an image post: the text becomes the JSON body, the images become attachments tagged with
 * the image type key, and the post is then loaded by the id that creation emits. If the lookup
 * returns null, the chain fails with an ITEM_NOT_FOUND error instead of giving an empty result.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class ImagePostCreateUseCase : PostCreateUseCase {

    private fun composeData(text: String): JsonObject =
        JsonObject().apply {
            addProperty("text", text)
        }

    fun execute(
        targetType: String,
        targetId: String,
        images: List<AmityImage>,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // As with file posts, the data-type argument stays null and the type travels with the
        // attachments, which are built with DataType.IMAGE.apiKey.
        return PostRepository().createPostV4(
            targetType,
            targetId,
            composeData(text),
            mapAttachments(images, AmityPost.DataType.IMAGE.apiKey),
            null,
            metadata,
            mapMentionees(mentionUserIds)
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                Single.just(it)
            } ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
        }
    }
}
