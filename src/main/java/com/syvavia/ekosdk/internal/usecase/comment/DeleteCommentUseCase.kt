package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Completable

/** Deletes the comment [commentId]: marked deleted, or removed for good when [hardDelete]. */
class DeleteCommentUseCase {
    fun execute(commentId: String, hardDelete: Boolean): Completable =
        CommentRepository().deleteComment(commentId, hardDelete)
}
