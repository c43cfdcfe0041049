/*
 * Base class for comment creators. Subclasses supply the data object and the attachment array.
 * send() passes those, together with the shared reference, parent, comment id, metadata,
 * mentionees and data types, to a new CreateCommentUseCase.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

abstract class AmityCommentCreator internal constructor(
    val referenceType: String,
    val referenceId: String,
    val parentId: String?,
    val commentId: String?,
    val metadata: JsonObject?,
    internal val mentionees: List<AmityMentioneeTarget>?,
    val dataTypes: List<String>,
) {

    abstract fun getData(): JsonObject?

    abstract fun getAttachments(): JsonArray?

    fun send(): Single<AmityComment> {
        // getData and getAttachments are called here, when send() runs, so each send builds fresh
        // JSON; the returned Single comes straight from the use case.
        return CreateCommentUseCase().execute(
            referenceType = referenceType,
            referenceId = referenceId,
            parentId = parentId,
            commentId = commentId,
            data = getData(),
            dataTypes = dataTypes,
            attachments = getAttachments(),
            metadata = metadata,
            mentionees = mentionees
        )
    }
}
