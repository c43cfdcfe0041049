/*
 * Pages the global post feed from the server into the local store. Its flow matches
 * CustomPostRankingMediator, differing only in the remote call and the number passed to the base
 * class. First and later pages share getRequest, PostQueryPersister stores each response, and the
 * cursors and post ids feed a QueryStreamQueryToken.
 */
package com.syvavia.ekosdk.internal.repository.post

import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import co.elvivik.rxbridge.toV2
import io.reactivex.Completable
import io.reactivex.Single

internal class GlobalFeedMediator : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    104,
    GlobalFeedKeyCreator()
) {

    /**
     * A first-page call sets only limit and a by-token call sets only token, so the remote store
     * never gets both from this class.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> {
        return (PostRemoteDataStore().getGlobalFeedPosts(
                limit,
                token
            )).toV2()
    }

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
     * Builds a new GlobalFeedKeyCreator per token; a response with no posts list records an empty
     * id list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            GlobalFeedKeyCreator(), dto.paging.next, dto.paging?.previous, dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toV2()
    }

}
