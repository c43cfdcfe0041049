/*
 * Loads one further page of a manual comment query from a new CommentRepository and passes its
 * token and ids on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import io.reactivex.rxjava3.core.Single

/** Loads the page after [loadToken] of a manual comment query. */
internal class CommentManualLoadWithTokenUsecase {
    /**
     * referenceId comes first here but second in the repository call, after referenceType.
     */
    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        loadToken: String
    ): Single<CommentLoadResult> =
        CommentRepository().loadComments(referenceType, referenceId, isFilterByParentId, parentId, isDeleted, loadToken)
}
