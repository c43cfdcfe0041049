/*
 * Loads the first page of comments for a reference from the repository and returns the page
 * unchanged. When the query asked for non-deleted comments, it also marks stored comments on one
 * side of the page's first id as deleted, with the side chosen by the sort order.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult

import io.reactivex.rxjava3.core.Single

internal class CommentManualFirstPageLoadUseCase {
    private fun markOutDatedIsDeletedStatus(isDeleted: Boolean?, sortOption: AmityCommentSortOption, commentResult: CommentLoadResult) {
        // Runs only for isDeleted == false with a non-empty page; a null or true filter, or an
        // empty page, leaves stored comments untouched.
        if (commentResult.ids.isNotEmpty() && isDeleted != null && !isDeleted) {
            if (sortOption == AmityCommentSortOption.FIRST_CREATED) {
                // FIRST_CREATED uses the first id with the "before" call; any other sort option
                // uses it with the "after" call.
                CommentRepository().markDeletedBeforeCommentId(commentResult.ids.first())
            } else {
                CommentRepository().markDeletedAfterCommentId(commentResult.ids.first())
            }
        }
    }

    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId : String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int) : Single<CommentLoadResult> {

        return CommentRepository().loadFirstPageComments(referenceType, referenceId, isFilterByParentId, parentId, isDeleted, sortOption, limit)
                .map {commentResult ->
                    markOutDatedIsDeletedStatus(isDeleted, sortOption, commentResult)
                    // The marking is a side effect inside map, so it runs each time the Single
                    // succeeds, before the page is emitted.
                    commentResult
                }
    }
}
