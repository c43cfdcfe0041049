/*
 * Flags a comment by handing its id to a fresh CommentRepository and returning that repository's
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Completable

/** Flags (reports) the comment [commentId]. */
class FlagCommentUseCase {
    fun execute(commentId: String): Completable = CommentRepository().flagComment(commentId)
}
