/*
 * Pages post search results from the server into the local post store. The base
 * DynamicQueryStreamMediator asks for a first page with a page size, then asks for later pages by
 * token. Each response is persisted through PostQueryPersister and turned into a query token keyed
 * by a SearchPostKeyCreator built from the same search arguments.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import androidx.paging.ExperimentalPagingApi

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
internal class SearchPostMediator(
    private val query: String,
    private val targetType: String?,
    private val targetId: String?,
    private val postTypes: List<AmityPost.DataType>,
    private val matchingOnlyParentPosts: Boolean
) : DynamicQueryStreamMediator<PostEntity,
        EkoPostQueryDto, AmityPost>(
    134,
    SearchPostKeyCreator(
        query = query,
        targetId = targetId,
        targetType = targetType,
        postTypes = postTypes,
        matchingOnlyParentPosts = matchingOnlyParentPosts
    )
) {

    /**
     * A first page sends only a limit, and later pages send only a token; whichever one is not
     * used is left null.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().searchPosts(
            query = query,
            targetId = targetId,
            targetType = targetType,
            dataTypes = getDataTypes(),
            matchingOnlyParentPost = matchingOnlyParentPosts,
            limit = limit,
            token = token
        ).toV2()
    }

    /**
     * An empty postTypes list is sent as null rather than as an empty list.
     */
    private fun getDataTypes() = if (postTypes.isNotEmpty()) postTypes.map { it.apiKey } else null
    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * This stream never emits and never completes, so this source pushes no live updates for
     * search results.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return Flowable.never<AmityPost>()
    }

    /**
     * Keeps the next and previous page tokens and the ids of the returned posts in response order;
     * a response without posts gives an empty id list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toV2()
    }

    override fun forceRefresh(): Boolean {
        return true
    }
}
