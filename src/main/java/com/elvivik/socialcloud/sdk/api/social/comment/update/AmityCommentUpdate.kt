/*
 * Serves as the base for comment edits. Subclasses turn their own fields into text data and an
 * attachment array, and apply sends those, together with the comment id, metadata and mentionees,
 * to EditCommentUseCase. The result is a Single of the edited comment.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.update

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.EditCommentUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

abstract class AmityCommentUpdate(
    private val commentId: String,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?
) {
    /**
     * Requests to update the comment information.
     */
    fun apply(): Single<AmityComment> {
        return EditCommentUseCase().execute(commentId, getData(), getAttachments(), metadata, mentionees)
    }

    internal abstract fun getAttachments(): JsonArray?
    internal abstract fun getData(): JsonObject?
}
