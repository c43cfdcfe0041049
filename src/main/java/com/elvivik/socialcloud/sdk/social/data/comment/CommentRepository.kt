/*
 * Joins the remote comment store, CommentQueryPersister and the local store into the operations
 * the comment API uses. Create and edit send the request, store the whole response through the
 * persister and return the first comment read back from the cache. Flag and unflag store the
 * response and only complete. Lists come either from Paging, where CommentMediator fills the cache
 * and the cache is read, or from token-based first and next page loads that return only ids and a
 * next token. Cache rows are turned into models with CommentModelMapper, and an instance holds no
 * state.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.paging.CommentMediator
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Comments: each write goes to the server first and its response is stored, then the comment is
 * read back from the cache; queries page from the server into the cache and read the cache.
 */
@OptIn(ExperimentalPagingApi::class)
internal class CommentRepository {

    /**
     * A new mapper per call; the mapper keeps no fields, so each one maps the same way.
     */
    private fun mapper() = CommentModelMapper()

    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        dataTypes: List<String>,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        // The cache is written only after the server answers. On a server error nothing is stored
        // and the Single fails with that error.
        return CommentRemoteDataStore()
            .createComment(referenceType, referenceId, parentId, commentId, data, attachments, metadata, mentionees)
            .flatMap { persistAndGetFirst(it) }
    }

    fun editComment(
        commentId: String,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        return CommentRemoteDataStore()
            .updateComment(commentId, data, attachments, metadata, mentionees)
            .flatMap { persistAndGetFirst(it) }
    }

    /** Stores the response and reads its first comment back from the cache. */
    private fun persistAndGetFirst(dto: EkoCommentAndUserListDto): Single<AmityComment> {
        return CommentQueryPersister().persist(dto)
            .andThen(Single.defer {
                // Only the first top-level comment counts. An empty comments list, or a row still
                // missing after storing, ends in ITEM_NOT_FOUND rather than a null.
                val comment = dto.comments.firstOrNull()?.commentId
                    ?.let { CommentLocalDataStore().getCommentNow(it) }
                if (comment == null) {
                    Single.error(AmityException.create("comment not found", null, AmityError.ITEM_NOT_FOUND))
                } else {
                    Single.just(mapper().map(comment))
                }
            })
    }

    fun getCommentPagingData(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        dataTypes: AmityCommentDataTypeFilter?
    ): Flowable<PagingData<AmityComment>> {
        // Pages of DEFAULT_PAGE_SIZE (20) without placeholders. The mediator fetches from the
        // server into the cache, and the paged data is read only from the cache through the
        // factory below.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = DEFAULT_PAGE_SIZE,
                enablePlaceholders = false
            ),
            dynamicQueryStreamMediator = CommentMediator(
                referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption, dataTypes
            ),
            pagingSourceFactory = {
                CommentLocalDataStore().getCommentPagingSource(
                    referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption, dataTypes
                )
            },
            modelMapper = mapper()
        ).create().toV3()
    }

    /**
     * The newest comment of the reference on the server (top-level only when filtered by parent),
     * stored and read back from the cache; ITEM_NOT_FOUND when it has none.
     */
    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean
    ): Single<AmityComment> {
        // A limit of 1 with LAST_CREATED sorting asks for just the newest comment. parentId and
        // isDeleted are left null, so no parent or deletion filter is sent.
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = null,
            isDeleted = null,
            sortBy = AmityCommentSortOption.LAST_CREATED.apiKey,
            options = CommentQueryRequest.Options(limit = 1)
        )
        return CommentRemoteDataStore().getComments(request)
            .flatMap { persistAndGetFirst(it) }
    }

    /** The reactor of a comment query: comments changed from now on that it has not paged in. */
    fun getLatestComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int
    ): Flowable<AmityComment> {
        // Reads only the cache. The hash and nonce come from
        // CommentMediator.provideReactorPublisher, which derives them from its key creator.
        return CommentLocalDataStore()
            .getLatestComment(referenceType, referenceId, parentId, isDeleted, hash, nonce)
            .map { mapper().map(it) }
    }

    /**
     * A synchronous cache read on the calling thread, each row mapped with a fresh mapper.
     */
    fun getLatestComments(referenceType: String, referenceId: String): List<AmityComment> {
        return CommentLocalDataStore().getLatestComments(referenceType, referenceId).map { mapper().map(it) }
    }

    fun getLatestReplies(referenceType: String, referenceId: String, parentId: String): List<AmityComment> {
        return CommentLocalDataStore().getLatestReplies(referenceType, referenceId, parentId).map { mapper().map(it) }
    }

    fun observeComment(commentId: String): Flowable<AmityComment> {
        return CommentLocalDataStore().observeComment(commentId).map { mapper().map(it) }
    }

    /** Fetches the comments, stores them and observes them in the cache. */
    fun getCommentByIds(commentIds: List<String>): Flowable<List<AmityComment>> {
        // The cache is observed only after the fetched comments are stored, so the first emission
        // already includes them. If the fetch or the store fails, the Flowable errors and the
        // cache is never read.
        return CommentRemoteDataStore().getCommentByIds(commentIds)
            .flatMapCompletable { CommentQueryPersister().persist(it) }
            .andThen(CommentLocalDataStore().observeComments(commentIds))
            .map { list -> list.map { mapper().map(it) } }
    }

    fun getCommentCollection(commentIds: List<String>, sortOption: AmityCommentSortOption): Flowable<List<AmityComment>> {
        // Cache only, with no server request; getCommentByIds is the variant that fetches first.
        return CommentLocalDataStore().observeComments(commentIds, sortOption)
            .map { list -> list.map { mapper().map(it) } }
    }

    /**
     * Loads the first page from the server and stores it: the page's next token and comment ids,
     * for the loader to page on.
     */
    fun loadFirstPageComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {
        // Unlike the mediator's request, no dataTypes filter is sent here.
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption.apiKey,
            options = CommentQueryRequest.Options(limit = limit)
        )
        // A missing next token becomes the empty string. The result lists only top-level comment
        // ids, though replies are stored too: a page of three comments with no next page gives
        // CommentLoadResult("", [c1, c2, c3]).
        return CommentRemoteDataStore().queryComments(request)
            .flatMap { dto ->
                CommentQueryPersister().persist(dto)
                    .andThen(Single.just(CommentLoadResult(dto.token.next ?: "", dto.comments.map { it.commentId })))
            }
    }

    /** The next page after [token], stored: its next token and comment ids. */
    fun loadComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        // sortBy is null and the options carry only the token, so the sort is not sent again for
        // later pages; the filters still are.
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = null,
            options = CommentQueryRequest.Options(token = token)
        )
        return CommentRemoteDataStore().queryComments(request)
            .flatMap { dto ->
                CommentQueryPersister().persist(dto)
                    .andThen(Single.just(CommentLoadResult(dto.token.next ?: "", dto.comments.map { it.commentId })))
            }
    }

    fun flagComment(commentId: String): Completable {
        // Whatever the server returns for the flag is stored through the same persister, so the
        // cached comment follows the server's reply.
        return CommentRemoteDataStore().flagComment(commentId)
            .flatMapCompletable { CommentQueryPersister().persist(it) }
    }

    fun unflagComment(commentId: String): Completable {
        return CommentRemoteDataStore().unflagComment(commentId)
            .flatMapCompletable { CommentQueryPersister().persist(it) }
    }

    /**
     * Deletes the comment on the server, then in the cache: removed for good when [hardDelete],
     * otherwise marked deleted.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        return CommentRemoteDataStore().deleteComment(commentId, hardDelete)
            .flatMapCompletable {
                // Runs only after the server confirms. On a server error the cache is left as it
                // was.
                if (hardDelete) CommentLocalDataStore().hardDelete(commentId) else CommentLocalDataStore().softDelete(commentId)
            }
    }

    /**
     * Synchronous on the calling thread, unlike deleteComment.
     */
    fun markDeletedAfterCommentId(commentId: String) {
        CommentLocalDataStore().markDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        CommentLocalDataStore().markDeletedBeforeCommentId(commentId)
    }

    fun observeCommentAfter(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        sortOption: AmityCommentSortOption,
        commentId: String?
    ): Flowable<List<AmityComment>> {
        return CommentLocalDataStore()
            .observeCommentAfter(referenceType, referenceId, parentId, isFilterByParentId, sortOption, commentId)
            .map { list -> list.map { mapper().map(it) } }
    }

    companion object {
        /**
         * Used only by getCommentPagingData; the first-page loader takes its limit from the
         * caller.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
