/*
 * Pages community lists by pairing remote queries with local persistence and a live update stream
 * for one fixed set of query parameters. The base mediator is given 109 and a CommunityKeyCreator
 * built from the same parameters that the DAO uses. The first-page and by-token requests both go
 * through getRequest. Each response can be written to local storage through the query persister.
 * It can also be reduced to a query token holding the paging cursors and the returned community
 * ids.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import co.elvivik.rxbridge.toV2

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 *  Mediator for communities paging request
 */
class CommunityMediator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortOption: AmityCommunitySortOption,
    private val isDeleted: Boolean?
) : DynamicQueryStreamMediator<CommunityEntity, CommunityListQueryDto, AmityCommunity>(
    109,
    CommunityKeyCreator(keyword, categoryId, filter, sortOption, isDeleted)
) {
    /**
     * Callers set only one of the two: the first page passes a limit, and later pages pass only
     * the page token.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<CommunityListQueryDto> {
        val remoteDataStore = CommunityRemoteDataStore()
        // An empty string becomes null, so an empty keyword or category reaches queryCommunities
        // the same way as an absent one.
        val keyword = keyword.ifEmpty { null }
        val categoryId = categoryId.ifEmpty { null }
        return (remoteDataStore.queryCommunities(
                keyword,
                categoryId,
                filter.value,
                sortOption.apiKey,
                isDeleted,
                QueryOptionsRequestParams(limit, token)
            )).toV2()
    }

    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun provideReactorPublisher(): Flowable<AmityCommunity> {
        // A non-blank keyword yields no live updates, because getLatestCommunity receives no
        // keyword. Otherwise it streams the latest community matching category, filter and
        // deletion flag, tied to this key creator and nonce.
        return if (keyword.isNotBlank()) {
            Flowable.empty()
        } else {
            (CommunityRepository().getLatestCommunity(
                    categoryId,
                    filter,
                    isDeleted,
                    dynamicQueryStreamKeyCreator,
                    nonce
                )).toV2()
        }
    }

    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): DynamicQueryStreamQueryToken {
        val keyCreator = dynamicQueryStreamKeyCreator
        // Missing paging info leaves both cursors null.
        val nextPageToken = dto.paging?.next
        val previousPageToken = dto.paging?.previous
        // A community without an id contributes an empty string, so the list keeps the response's
        // length and order. A missing communities list gives an empty list.
        val eks = dto.communities?.map { it.communityId ?: "" } ?: listOf()
        return DynamicQueryStreamQueryToken(keyCreator, nextPageToken, previousPageToken, eks)
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toV2()
    }
}
