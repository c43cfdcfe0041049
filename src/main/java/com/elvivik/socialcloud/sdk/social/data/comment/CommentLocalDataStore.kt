/*
 * Wraps the per-user database's comment DAO for the repository, passing each query through
 * unchanged. Every call looks up UserDatabase.get() afresh instead of holding a DAO, so an
 * instance keeps no state. saveComments puts off its write until subscription. hasInLocal,
 * getCommentNow and the two markDeleted methods run at once on the calling thread. Observing
 * methods return the DAO's Flowables, and paging uses the separate paging DAO.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** The comment cache (table comment of UserDatabase). */
internal class CommentLocalDataStore {

    /**
     * Fetched on every call, so whichever database UserDatabase.get() returns at that moment is
     * the one used.
     */
    private fun commentDao() = UserDatabase.get().commentDao()

    fun saveComments(comments: List<CommentEntity>): Completable {
        // fromAction puts off the save until subscription and runs it on the subscriber's thread;
        // nothing is written if the Completable is never subscribed.
        return Completable.fromAction { commentDao().save(comments) }
    }

    fun softDelete(commentId: String): Completable = commentDao().softDeleteById(commentId)

    fun hardDelete(commentId: String): Completable = commentDao().deleteById(commentId)

    fun hasInLocal(commentId: String): Boolean {
        // A blocking lookup on the calling thread; it is true only when the DAO returns a row for
        // this id.
        return commentDao().getByIdNow(commentId) != null
    }

    fun getCommentNow(commentId: String): CommentEntity? {
        return commentDao().getByIdNow(commentId)
    }

    fun observeComment(commentId: String): Flowable<CommentEntity> {
        return commentDao().getById(commentId)
    }

    fun observeComments(commentIds: List<String>): Flowable<List<CommentEntity>> {
        return commentDao().getByCommentIds(commentIds)
    }

    fun observeComments(commentIds: List<String>, sortOption: AmityCommentSortOption): Flowable<List<CommentEntity>> {
        return commentDao().getAllByIds(commentIds, sortOption)
    }

    /** The reference's five newest top-level comments that are not deleted. */
    fun getLatestComments(referenceType: String, referenceId: String): List<CommentEntity> {
        return commentDao().getLatestComments(referenceType, referenceId)
    }

    fun getLatestReplies(referenceType: String, referenceId: String, parentId: String): List<CommentEntity> {
        // Replies are always read with LAST_CREATED, fixed here rather than chosen by the caller.
        return commentDao().getLatestReplies(referenceType, referenceId, parentId, AmityCommentSortOption.LAST_CREATED)
    }

    /** The newest comment changed from now on that the query (hash, nonce) has not paged in. */
    fun getLatestComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int
    ): Flowable<CommentEntity> {
        return commentDao().getLatestComment(referenceType, referenceId, parentId, isDeleted, hash, nonce)
    }

    fun observeCommentAfter(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        sortOption: AmityCommentSortOption,
        commentId: String?
    ): Flowable<List<CommentEntity>> {
        return commentDao().observeCommentAfter(referenceType, referenceId, parentId, isFilterByParentId, sortOption, commentId)
    }

    /**
     * Runs synchronously on the caller's thread and returns nothing, unlike the
     * Completable-returning deletes above.
     */
    fun markDeletedAfterCommentId(commentId: String) {
        commentDao().markAllDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        commentDao().markAllDeletedBeforeCommentId(commentId)
    }

    fun getCommentPagingSource(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        dataTypes: AmityCommentDataTypeFilter?
    ): PagingSource<Int, CommentEntity> {
        // Delegates to the paging DAO instead of commentDao. The repository calls this from its
        // pagingSourceFactory, and the Paging library needs a fresh source each time it asks for
        // one.
        return UserDatabase.get().commentPagingDao().getCommentPagingSource(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption,
            dataTypes
        )
    }
}
