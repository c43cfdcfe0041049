/*
 * Pages through blocked users for a dynamic query stream. The base mediator asks for a first page
 * with a page size, or for a later page with a server token. Both requests go to getBlockedUsers,
 * which takes no user id; the local rows are still filtered by the given userId through
 * BlockedKeyCreator. Each response is persisted with FollowQueryPersister and turned into a query
 * token that ties that filter to the page's ids and its neighbouring page tokens.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class BlockedMediator(
        val userId: String
) : DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(124, BlockedKeyCreator(userId)) {

    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoFollowQueryDto> {
        // Creates a new remote store on every call. Whichever of limit and token the caller did
        // not pass stays null.
        return FollowRemoteDataStore().getBlockedUsers(limit, token).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> {
        return Flowable.empty()
    }

    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        // next and previous are null when the response has no paging block. The ids keep the order
        // of the follows in the response.
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, dto.paging?.next, dto.paging?.previous, dto.follows.map { it.id })
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable {
        return FollowQueryPersister().persist(dto).toV2()
    }
}
