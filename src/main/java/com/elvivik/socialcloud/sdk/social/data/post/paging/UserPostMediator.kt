/*
 * Pages a user's posts from the server into the local post store and keeps them live. The base
 * mediator asks for a first page with a page size and for later pages by token. It persists each
 * response through PostQueryPersister and records the returned post ids under UserPostKeyCreator's
 * key. provideReactorPublisher supplies real-time post changes filtered by the same user, deletion
 * state and post types.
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
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
internal class UserPostMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) :
    DynamicQueryStreamMediator<PostEntity,
            EkoPostQueryDto, AmityPost>(
        105,
        UserPostKeyCreator(userId, sortBy, isDeleted, postTypes)
    ) {

    /**
     * The fifth argument is true exactly when postTypes is empty, because getDataTypes returns
     * null for an empty list and a non-empty list otherwise.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().getUserPosts(
            userId,
            isDeleted,
            getDataTypes(),
            sortBy,
            getDataTypes()?.isEmpty() ?: true,
            limit,
            token
        ).toV2()
    }

    private fun getDataTypes() = if (postTypes.isNotEmpty()) postTypes.map { it.apiKey } else null
    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Passes the same key creator and the same 105 given to the base constructor, together with
     * this query's own filters.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return PostReactorUseCase().execute(
            targetType = AmityPost.TargetType.USER,
            targetId = userId,
            includeDeleted = isDeleted,
            postTypes = postTypes,
            dynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator,
            nonce = 105
        ).toV2()
    }

    /**
     * A response without posts records an empty id list; the next and previous tokens come from
     * the response's paging data.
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
