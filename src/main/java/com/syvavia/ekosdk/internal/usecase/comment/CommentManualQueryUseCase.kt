/*
 * Builds a live comment list for a manually paged query. It takes the ids already loaded by paging
 * and, depending on sort order and hasMore, adds local comments lying beyond those ids.
 * getDataSource picks the source, getCombinedResults merges the paged and local streams with
 * combineLatest, and execute applies the isDeleted filter last. Comments from both streams pass
 * through CommentComposerUseCase before they are emitted.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase

import io.reactivex.rxjava3.core.Flowable

internal class CommentManualQueryUseCase {

    /**
     * Emits the stored comments for the given ids in the given sort order, again on each
     * repository emission.
     */
    private fun observeCommentByIds(ids: List<String>, sortOption: AmityCommentSortOption): Flowable<List<AmityComment>> {
        return CommentRepository().getCommentCollection(ids, sortOption)
            .map { list ->
                list.map {
                    CommentComposerUseCase().execute(it)
                }
                list
            }
    }

    private fun observeLocalComments(
            referenceType: String,
            referenceId: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            sortOption: AmityCommentSortOption,
            ids: List<String>
    ): Flowable<List<AmityComment>> {
        // Picks the anchor for local results. With ids [a, b, c], LAST_CREATED anchors on a and
        // other sorts anchor on c; an empty list gives a null anchor.
        val afterItem =
                if (ids.isEmpty()) null else
                    if(sortOption == AmityCommentSortOption.LAST_CREATED) ids.first() else ids.last()

        return CommentRepository().observeCommentAfter(referenceType, referenceId, parentId, isFilterByParentId, sortOption, afterItem)
                .map { list ->
                    list.map {
                        CommentComposerUseCase().execute(it)
                    }
                    list
                }
    }

    private fun getCombinedResults(
            referenceType: String,
            referenceId: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            sortOption: AmityCommentSortOption,
            ids: List<String>): Flowable<List<AmityComment>> {

        // combineLatest emits only after both streams have emitted once, then again whenever
        // either one emits.
        return Flowable.combineLatest(observeCommentByIds(ids, sortOption), observeLocalComments(referenceType, referenceId, isFilterByParentId, parentId, sortOption, ids), { commentsById: List<AmityComment>, commentsAfter: List<AmityComment> ->
            return@combineLatest if (sortOption == AmityCommentSortOption.LAST_CREATED) ArrayList<AmityComment>().apply {
                addAll(commentsAfter)
                addAll(commentsById)
            } else ArrayList<AmityComment>().apply {
                addAll(commentsById)
                addAll(commentsAfter)
            }
        })
    }

    private fun getDataSource(
            referenceType: String,
            referenceId: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            isDeleted: Boolean?,
            sortOption: AmityCommentSortOption,
            ids: List<String>,
            hasMore: Boolean): Flowable<List<AmityComment>> {

        return when {
            // With no loaded ids while more pages are expected, nothing is emitted and the stream
            // never completes.
            ids.isEmpty() && hasMore -> Flowable.never()
            // For LAST_CREATED sort ordering, we always combine guaranteed results with the latest results
            sortOption == AmityCommentSortOption.LAST_CREATED -> getCombinedResults(referenceType, referenceId, isFilterByParentId, parentId, sortOption, ids)
            // For other sort orders with pages still to load, only the paged ids are observed and
            // local comments are added only once hasMore is false.
            hasMore -> {
                // We only check for latest results if we have no guaranteed results left
                observeCommentByIds(ids, sortOption)
            }
            else -> getCombinedResults(referenceType, referenceId, isFilterByParentId, parentId, sortOption, ids)
        }
    }

    fun execute(
            referenceType: String,
            referenceId: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            isDeleted: Boolean?,
            sortOption: AmityCommentSortOption,
            ids: List<String>,
            hasMore: Boolean): Flowable<List<AmityComment>> {

        return getDataSource(referenceType,referenceId,isFilterByParentId, parentId, isDeleted, sortOption, ids, hasMore)
                .map { comments ->
                    isDeleted?.let {deletedFilter ->
                        comments.filter {
                            // A null isDeleted keeps every comment; true or false keeps only
                            // comments whose flag matches.
                            it.isDeleted == deletedFilter
                        }
                    } ?: comments

                }
    }
}
