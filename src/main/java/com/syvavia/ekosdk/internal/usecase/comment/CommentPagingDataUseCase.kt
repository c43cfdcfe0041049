/*
 * Streams comments for one reference as pages and runs every comment through
 * CommentComposerUseCase before the pages reach the caller. The outer Flowable map replaces each
 * emitted PagingData with a mapped one. The per-comment transform runs on a single-thread executor
 * shared by every instance.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

class CommentPagingDataUseCase {

    fun execute(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        dataTypeFilter: AmityCommentDataTypeFilter?,
    ): Flowable<PagingData<AmityComment>> {
        // A new repository is built on each call, and dataTypeFilter is forwarded as the
        // repository's dataTypes argument.
        return CommentRepository()
            .getCommentPagingData(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                sortOption = sortOption,
                dataTypes = dataTypeFilter
            ).map { pagingData ->
                pagingData.map(composeExecutor) { comment ->
                    CommentComposerUseCase().execute(comment)
                }
            }
    }

    private companion object {
        /**
         * Held in the companion, so all streams share one thread and comments from different
         * streams are composed one at a time.
         */
        val composeExecutor = Executors.newSingleThreadExecutor()
    }

}
