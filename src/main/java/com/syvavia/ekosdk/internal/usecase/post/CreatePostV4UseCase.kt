/*
 * Creates a post through PostRepository, which emits the new post's id, then reads that post back
 * with PostGetUseCase. The caller therefore receives a full AmityPost rather than an id.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/** Creates a post and gives it back composed from the cache (ITEM_NOT_FOUND if it is not there). */
internal class CreatePostV4UseCase {
    /**
     * The repository call takes dataType after attachments, unlike this method's parameter order,
     * so mind the order when editing.
     */
    fun execute(
        targetType: String,
        targetId: String,
        data: JsonObject,
        dataType: AmityPost.DataType?,
        attachments: List<AmityPostAttachment>?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {
        // PostGetUseCase may return null. The elvis turns that into an ITEM_NOT_FOUND error so the
        // Single fails instead of emitting null, and errors from the repository pass through
        // flatMap untouched.
        return PostRepository()
            .createPostV4(targetType, targetId, data, attachments, dataType, metadata, mentionees)
            .flatMap { postId ->
                PostGetUseCase().execute(postId)?.let { Single.just(it) }
                    ?: Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
            }
    }
}
