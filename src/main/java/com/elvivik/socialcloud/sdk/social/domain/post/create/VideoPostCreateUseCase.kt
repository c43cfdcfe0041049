/*
 * Creates a video post in three steps: wrap the text in a JSON payload, send it to the repository
 * with the videos as attachments and the mentioned users, then load the new post by the id that
 * comes back. If that lookup returns null, the returned Single fails with ITEM_NOT_FOUND rather
 * than emitting anything.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class VideoPostCreateUseCase : PostCreateUseCase {

    /**
     * Always adds a "text" property, so an empty string still gives {"text":""}.
     */
    private fun composeData(text: String): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    fun execute(
        targetType: String,
        targetId: String,
        videos: List<AmityVideo>,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?,
    ): Single<AmityPost> {
        // dataType is sent as null; the video type is passed only as the attachment key given to
        // mapAttachments.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text),
            attachments = mapAttachments(videos, AmityPost.DataType.VIDEO.apiKey),
            dataType = null,
            metadata = metadata,
            mentionees = mapMentionees(mentionUserIds),
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)
                ?.let { Single.just(it) }
                ?: Single.error(
                    AmityException.create(
                        message = "Post not found",
                        cause = null,
                        error = AmityError.ITEM_NOT_FOUND,
                    ),
                )
        }
    }
}
