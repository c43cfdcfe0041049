/*
 * Pages through the users one user follows, filtered by follow status. The base mediator calls
 * getFirstPageRequest with a page size and then getFetchByTokenRequest with server tokens. Both go
 * through getRequest, which uses the own-followings endpoint when userId is the logged-in user and
 * the per-user endpoint otherwise. Each response is persisted with FollowQueryPersister and
 * wrapped in a query token bound to the FollowingKeyCreator filter. FollowingReactorUseCase
 * supplies the publisher for the same user and filter.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.user.FollowingReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class FollowingMediator(
        val userId: String,
        val filter: AmityFollowStatusFilter
) : DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(112, FollowingKeyCreator(userId, filter)) {

    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoFollowQueryDto> {
        // The check runs on every request, so if the logged-in user changes between pages, the
        // endpoint changes too. The own-followings call sends no user id.
        return if (userId == AmityCoreClient.getUserId()) {
            FollowRemoteDataStore().getMyFollowings(filter, limit, token).toV2()
        } else {
            FollowRemoteDataStore().getUserFollowings(userId, filter, limit, token).toV2()
        }
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> {
        // A token request passes a null limit. The first-page request below passes a null token.
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> {
        return FollowingReactorUseCase().execute(userId, filter).toV2()
    }

    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        // next and previous are null when the response has no paging block. The ids follow the
        // order of the follows in the response.
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, dto.paging?.next, dto.paging?.previous, dto.follows.map { it.id })
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable {
        return FollowQueryPersister().persist(dto).toV2()
    }
}
