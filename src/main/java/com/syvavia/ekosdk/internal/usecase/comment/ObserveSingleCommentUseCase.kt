/*
 * Observes one comment by id from the repository and re-emits it, composed, each time the stream
 * produces an update.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase

import io.reactivex.rxjava3.core.Flowable

class ObserveSingleCommentUseCase {

    fun execute(
        commentId: String,
    ): Flowable<AmityComment> {
        return CommentRepository()
            .observeComment(commentId)
            .map {
                // A new composer is built for every emission.
                CommentComposerUseCase().execute(it)
            }
    }

}
