package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import io.reactivex.rxjava3.core.Completable

/** Withdraws the current user's flag of the comment [commentId]. */
class UnFlagCommentUseCase {
    fun execute(commentId: String): Completable = CommentRepository().unflagComment(commentId)
}
