/*
 * Loads the latest comments for a reference, given by type and id, from the repository and
 * composes each one before returning them in repository order.
 */
package com.elvivik.socialcloud.sdk.social.domain.comment

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository

internal class LatestCommentsGetUseCase {
    fun execute(referenceType: String, referenceId: String): List<AmityComment> {
        val comments = CommentRepository()
            .getLatestComments(referenceType, referenceId)
        return comments.map { CommentComposerUseCase().execute(it) }
    }
}
