package com.syvavia.ekosdk.internal.repository.post

import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import h8.c_2
import ue0.a_2
import ue0.t_2

/**
 * Uses the same key creator type as GlobalFeedMediator but passes 106 where GlobalFeedMediator
 * passes 104. Only the remote call differs.
 */
internal class CustomPostRankingMediator() : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    106,
    GlobalFeedKeyCreator()
) {

    /**
     * Callers set either limit for the first page or token for later pages, never both.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): t_2<EkoPostQueryDto> {
        return c_2.a(
            PostRemoteDataStore().getCustomRankingPosts(
                limit,
                token
            )
        )
    }

    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFetchByTokenRequest(token: String): t_2<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): t_2<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * A new GlobalFeedKeyCreator is built for each token, and a null posts list gives an empty id
     * list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            GlobalFeedKeyCreator(), dto.paging.next, dto.paging?.previous, dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    override fun persistResponse(dto: EkoPostQueryDto): a_2 {
        return h8.a_2.a(PostQueryPersister().persist(dto))
    }
}
