/*
 * Loads the latest replies under a parent comment within a reference and composes each one.
 * CommentComposerUseCase calls this for every comment it composes.
 */
package com.elvivik.socialcloud.sdk.social.domain.comment

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository

internal class LatestRepliesGetUseCase {
    fun execute(
        referenceType: String,
        referenceId: String,
        parentId: String
    ): List<AmityComment> {
        val comments = CommentRepository()
            .getLatestReplies(referenceType, referenceId, parentId)
        return comments.map { CommentComposerUseCase().execute(it) }
    }
}
