/*
 * Supplies the server and cache steps that DynamicQueryStreamMediator drives for a comment query.
 * It builds the first-page and next-page requests, stores each response through
 * CommentQueryPersister, and turns each response into a query token with the next and previous
 * tokens and the page's comment ids. It also provides a reactor for comments that were not paged
 * in. The constructor fields also feed CommentKeyCreator, so the key covers all seven filters. The
 * data stores use RxJava 3 and the base class uses RxJava 2, hence the toV2 conversions.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentQueryPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.CommentKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages a reference's comments (or one comment's replies) from the server into the cache, under
 * the key and nonce (110) AmityCommentPagingDao reads; the reactor adds comments that arrive later.
 */
internal class CommentMediator(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption,
    private val dataTypes: AmityCommentDataTypeFilter?
) : DynamicQueryStreamMediator<CommentEntity, EkoCommentAndUserListDto, AmityComment>(
    nonce = NONCE,
    dynamicQueryStreamKeyCreator = CommentKeyCreator(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption, dataTypes)
) {

    override fun forceRefresh(): Boolean = true

    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommentAndUserListDto> {
        // The first page is sized by the pager's page size. Later pages send a token instead of a
        // limit, yet getRequest still sends the same sort and filters with each.
        return getRequest(CommentQueryRequest.Options(limit = pageSize))
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoCommentAndUserListDto> {
        return getRequest(CommentQueryRequest.Options(token = token))
    }

    private fun getRequest(options: CommentQueryRequest.Options): Single<EkoCommentAndUserListDto> {
        // A null dataTypes sends no data type restriction. Otherwise the filter's match type and
        // each type's api key are sent.
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption.apiKey,
            options = options,
            dataTypes = dataTypes?.let { filter ->
                CommentQueryRequest.DataTypes(filter.matchType, filter.dataTypes.map { it.apiKey })
            }
        )
        return CommentRemoteDataStore().getComments(request).toV2()
    }

    override fun persistResponse(dto: EkoCommentAndUserListDto): Completable {
        return CommentQueryPersister().persist(dto).toV2()
    }

    /**
     * Only top-level comment ids go into the token, although replies are stored as well.
     */
    override fun convertResponseToQueryToken(dto: EkoCommentAndUserListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token.next,
            dto.token.previous,
            dto.comments.map { it.commentId }
        )
    }

    override fun provideReactorPublisher(): Flowable<AmityComment> {
        // The hash is taken from the key creator's map, so mediators with equal filters give equal
        // hashes; with the nonce it names this query. Besides the hash and nonce, only the
        // reference, parent and deletion filters are passed, not the sort or data types.
        return CommentRepository().getLatestComment(
            referenceType,
            referenceId,
            parentId,
            isDeleted,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce
        ).toV2()
    }

    companion object {
        // the nonce AmityCommentPagingDao.getCommentPagingSource reads
        const val NONCE = 110
    }
}
