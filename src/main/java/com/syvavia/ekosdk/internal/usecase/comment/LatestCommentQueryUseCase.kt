/*
 * Fetches the latest comment for a reference, with the isFilterByParentId flag forwarded
 * unchanged, and composes it with CommentComposerUseCase.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase

import io.reactivex.rxjava3.core.Single

class LatestCommentQueryUseCase {

    fun execute(referenceId: String,
                referenceType: String,
                isFilterByParentId: Boolean): Single<AmityComment> {

        // The composer runs only if the repository's Single succeeds.
        return CommentRepository()
            .getLatestComment(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId)
            .map { comment -> CommentComposerUseCase().execute(comment) }
    }

}
