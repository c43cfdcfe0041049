/*
 * Pages a community's post feed from the server into the local store and streams the posts. The
 * two request methods fetch a page, persistResponse saves it, convertResponseToQueryToken records
 * the paging cursors and post ids, and provideReactorPublisher supplies the posts to emit. The
 * same filters (community, sort, deleted flag, feed type, post types) go to the key creator, the
 * remote call and the reactor, so the three stay in step.
 */
package com.syvavia.ekosdk.internal.repository.post

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.elvivik.socialcloud.sdk.social.data.post.paging.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase
import co.elvivik.rxbridge.toV2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class CommunityPostMediator(
    private val communityId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    107,
    CommunityPostKeyCreator(communityId, sortBy, isDeleted, feedType, postTypes)
) {

    /**
     * Maps each selected type to its apiKey; an empty selection yields null rather than an empty
     * list.
     */
    private fun getDataTypes(): List<String>? {
        if (postTypes.isNotEmpty()) {
            return postTypes.map { dataType -> dataType.apiKey }
        } else {
            return null
        }
    }

    /**
     * Callers set only one of the two: the first page passes a limit, later pages pass a token.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> {
        // getDataTypes returns null exactly when no types are chosen and a non-empty list
        // otherwise. So the flag passed after the type list is true only when postTypes is empty.
        val dataTypes = getDataTypes()
        return (PostRemoteDataStore().getCommunityPosts(
                communityId,
                sortBy,
                isDeleted,
                feedType.apiKey,
                getDataTypes(),
                dataTypes?.isEmpty() ?: true,
                limit,
                token
            )).toV2()
    }

    /**
     * Answers true unconditionally to the base class's refresh check.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Reuses the mediator's key creator and filters, so the reactor is built from the same query
     * parameters as the remote request.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return (PostReactorUseCase().execute(
                AmityPost.TargetType.COMMUNITY,
                communityId,
                isDeleted,
                postTypes,
                dynamicQueryStreamKeyCreator,
                107,
                feedType
            )).toV2()
    }

    /**
     * Keeps the next and previous cursors plus the post ids in response order; a response with no
     * posts list records an empty id list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map { it.postId } ?: emptyList())
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toV2()
    }

}
