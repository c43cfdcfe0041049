/*
 * Pages the custom-ranked post feed, which takes no filters, from the server into the local store.
 * Both page requests go through getRequest, and PostQueryPersister saves each response. Each
 * response's cursors and post ids become a QueryStreamQueryToken keyed by a GlobalFeedKeyCreator,
 * the same key creator GlobalFeedMediator uses.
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

internal class CustomPostRankingMediator() : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    106,
    GlobalFeedKeyCreator()
) {

    /**
     * Only one of limit or token is set per call: getFirstPageRequest passes the page size,
     * getFetchByTokenRequest the token.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> {
        return (PostRemoteDataStore().getCustomRankingPosts(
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
     * A fresh GlobalFeedKeyCreator is built for each token rather than reusing the one given to
     * the base constructor. Ids keep server order, and a missing posts list gives an empty list.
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
