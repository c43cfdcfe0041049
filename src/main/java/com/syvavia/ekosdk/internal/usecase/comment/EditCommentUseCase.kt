/*
 * Edits an existing comment by id through CommentRepository and passes the emitted comment through
 * CommentComposerUseCase before the Single delivers it.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class EditCommentUseCase {

    fun execute(
        commentId: String,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
    ): Single<AmityComment> {
        // The repository and composer are made anew per call, so no state is kept between edits. A
        // failed edit passes its error straight through and skips the mapping.
        return CommentRepository()
            .editComment(
                commentId = commentId,
                data = data,
                attachments = attachments,
                metadata = metadata,
                mentionees = mentionees
            ).map { comment ->
                CommentComposerUseCase().execute(comment)
            }
    }

}
