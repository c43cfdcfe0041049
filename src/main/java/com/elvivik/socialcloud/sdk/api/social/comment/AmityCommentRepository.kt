/*
 * Entry point for comment operations. Each method either creates a fresh use case and returns its
 * reactive result, or returns a builder or query object that the caller finishes configuring. The
 * repository keeps no state between calls, so calls are independent and the repository itself does
 * no work beyond creating these objects. Creating a comment runs from createComment through the
 * target, then the content type, then a creator whose send() submits the comment.
 */
package com.elvivik.socialcloud.sdk.api.social.comment

import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.elvivik.socialcloud.sdk.api.social.comment.create.AmityCommentCreationTarget
import com.elvivik.socialcloud.sdk.api.social.comment.latest.AmityLatestCommentQueryType
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentQueryType
import com.elvivik.socialcloud.sdk.api.social.comment.reaction.AmityCommentReactionQuery
import com.elvivik.socialcloud.sdk.api.social.comment.update.AmityAttachmentCommentUpdate
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.domain.comment.flag.IsCommentFlaggedByMeUseCase
import com.elvivik.socialcloud.sdk.social.domain.comment.getbyids.CommentGetByIdsUseCase
import com.syvavia.ekosdk.internal.usecase.comment.DeleteCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.FlagCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.ObserveSingleCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.UnFlagCommentUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AmityCommentRepository {

    @ExperimentalAmityApi
    fun getComment(commentId: String): Flowable<AmityComment> {
        // A new use case is created per call, and the Flowable it returns is handed back
        // unchanged, so its emissions and lifetime are decided by the use case.
        val useCase = ObserveSingleCommentUseCase()
        return useCase.execute(commentId)
    }

    fun getCommentByIds(commentIds: Set<String>): Flowable<List<AmityComment>> {
        val useCase = CommentGetByIdsUseCase()
        return useCase.execute(commentIds)
    }

    /**
     * Starts the creation chain. The caller picks a story, content or post target, then text or
     * attachments, then calls build() and send() on the resulting creator.
     */
    fun createComment(): AmityCommentCreationTarget {
        return AmityCommentCreationTarget()
    }

    fun editComment(commentId: String): AmityAttachmentCommentUpdate.Builder {
        return AmityAttachmentCommentUpdate.Builder(commentId)
    }

    @Deprecated(
        "Use editComment instead",
        replaceWith = ReplaceWith(
            "editComment(commentId)",
            "com.elvivik.socialcloud.sdk.api.social.comment.AmityCommentRepository"
        )
    )
    /**
     * Kept only as an alias; for the same id it returns exactly what editComment returns.
     */
    fun updateComment(commentId: String): AmityAttachmentCommentUpdate.Builder {
        return editComment(commentId)
    }

    fun softDeleteComment(commentId: String): Completable {
        val useCase = DeleteCommentUseCase()
        // Soft and hard delete share one use case and differ only in this flag.
        val isHardDelete = false
        return useCase.execute(commentId, isHardDelete)
    }

    fun hardDeleteComment(commentId: String): Completable {
        val useCase = DeleteCommentUseCase()
        val isHardDelete = true
        return useCase.execute(commentId, isHardDelete)
    }

    fun getComments(): AmityCommentQueryType {
        return AmityCommentQueryType()
    }

    fun getLatestComment(): AmityLatestCommentQueryType {
        return AmityLatestCommentQueryType()
    }

    fun getReactions(commentId: String): AmityCommentReactionQuery.Builder {
        return AmityCommentReactionQuery.Builder(commentId)
    }

    fun flagComment(commentId: String): Completable {
        val useCase = FlagCommentUseCase()
        return useCase.execute(commentId)
    }

    fun unflagComment(commentId: String): Completable {
        val useCase = UnFlagCommentUseCase()
        return useCase.execute(commentId)
    }

    @ExperimentalAmityApi
    fun isCommentFlaggedByMe(commentId: String): Single<Boolean> {
        // fromCallable defers the synchronous use case until subscription and runs it again for
        // each subscriber. An exception it throws reaches the subscriber as an error instead of
        // being thrown from this method.
        return Single.fromCallable { IsCommentFlaggedByMeUseCase().execute(commentId) }
    }

}
