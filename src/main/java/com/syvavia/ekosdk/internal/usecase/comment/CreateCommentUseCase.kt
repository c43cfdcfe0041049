/*
 * Creates a comment through CommentRepository and returns it only after CommentComposerUseCase has
 * run on the result.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class CreateCommentUseCase {

    fun execute(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        dataTypes: List<String>,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        // Every argument is forwarded by name with no checks, and nullable ones such as parentId,
        // commentId and mentionees go to the repository as given. If the repository's Single
        // fails, the error ends the stream and the composer never runs.
        return CommentRepository()
            .createComment(
                referenceType = referenceType,
                referenceId = referenceId,
                parentId = parentId,
                commentId = commentId,
                data = data,
                dataTypes = dataTypes,
                attachments = attachments,
                metadata = metadata,
                mentionees = mentionees
            ).map { comment ->
                CommentComposerUseCase().execute(comment)
            }
    }

}
