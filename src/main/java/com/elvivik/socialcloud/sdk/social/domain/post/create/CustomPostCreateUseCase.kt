/*
 * Creates a custom-type post from a JSON payload supplied by the caller, then reads the stored
 * post back using the id that the repository emits. The payload goes to createPostV4 unchanged.
 * The lookup runs only after creation succeeds, so a failed creation reaches the subscriber
 * without any lookup being made.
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

internal class CustomPostCreateUseCase : PostCreateUseCase {

    fun execute(
        targetType: String,
        targetId: String,
        dataType: AmityPost.DataType.CUSTOM,
        data: JsonObject,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // The attachments argument is null here, and the custom type is passed in the data-type
        // argument instead.
        return PostRepository().createPostV4(targetType, targetId, data, null, dataType, metadata, mapMentionees(mentionUserIds))
            .flatMap { postId ->
                PostGetUseCase().execute(postId)?.let {
                    Single.just(it)
                } ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
            }
    }
}
