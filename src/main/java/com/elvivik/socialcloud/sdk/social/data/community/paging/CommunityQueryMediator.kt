/*
 * Feeds community list pages into the dynamic query stream paging machinery. The first page and
 * later pages are both fetched from the remote data store through getRequest. Each response is
 * persisted through CommunityQueryPersister and turned into a query token holding the paging
 * anchors and the returned community ids. The local store then serves rows that match the key
 * creator and nonce, and provideReactorPublisher adds live updates when no keyword is set.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import co.elvivik.rxbridge.toV2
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
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The nonce 109 passed to the base class is the same value CommunityQueryPagingDao uses in its
 * SQL, so pages stored here are the ones that DAO reads back.
 */
internal class CommunityQueryMediator(private val keyword: String,
                                      private val categoryId: String,
                                      private val filter: AmityCommunityFilter,
                                      private val sortOption: AmityCommunitySortOption,
                                      private val isDeleted: Boolean?)
    : DynamicQueryStreamMediator<CommunityEntity, CommunityListQueryDto, AmityCommunity>
    (109, CommunityQueryKeyCreator(keyword, categoryId, filter, sortOption, isDeleted)) {

    /**
     * The first page sets only limit and later pages set only lastAnchor, so the other value stays
     * null in QueryOptionsRequestParams.
     */
    private fun getRequest(limit: Int? = null, lastAnchor: String? = null):
        Single<CommunityListQueryDto> {
        val communityRemoteDataStore = CommunityRemoteDataStore()
        // Empty keyword and categoryId strings are sent as null instead of "".
        return communityRemoteDataStore.queryCommunities(
            keyword = keyword.ifEmpty { null },
            categoryId = categoryId.ifEmpty { null },
            filter = filter.value,
            sortBy = sortOption.apiKey,
            isDeleted = isDeleted,
            options = QueryOptionsRequestParams(limit, lastAnchor),
        ).toV2()
    }

    /**
     * The token is the anchor that convertResponseToQueryToken took from an earlier response's
     * paging data.
     */
    override fun getFetchByTokenRequest(token: String) = getRequest(lastAnchor = token)

    override fun getFirstPageRequest(pageSize: Int) = getRequest(limit = pageSize)

    /**
     * A keyword with any non-whitespace character gets an empty publisher, so keyword searches
     * receive no local live updates. Otherwise the repository stream is scoped by category,
     * filter, deleted flag, key creator and nonce.
     */
    override fun provideReactorPublisher(): Flowable<AmityCommunity> {
        return if (!keyword.isBlank()) {
            Flowable.empty()
        } else {
            CommunityRepository()
                .getLatestCommunity(
                    categoryId,
                    filter,
                    isDeleted,
                    dynamicQueryStreamKeyCreator,
                    nonce)
                .toV2()
        }

    }

    /**
     * Missing paging anchors stay null and a missing communities list becomes an empty id list. A
     * community without an id contributes "".
     */
    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.communities?.map { it.communityId ?: "" } ?: emptyList()
        )
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toV2()
    }

    /**
     * Returning true on every call asks the base mediator to refresh rather than trust cached
     * pages.
     */
    override fun forceRefresh() = true

}
