/*
 * Pages remote community search results for one fixed set of search parameters. The first page is
 * requested by size and later pages by the server's paging token. Each response is stored locally
 * and turned into a query token that lists the page's community ids. The same parameters feed a
 * CommunitySearchKeyCreator, which together with nonce 132 is also built by
 * CommunitySearchPagingDao, linking stored pages to its local query.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Single

internal class CommunitySearchMediator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortOption: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
) : QueryStreamMediator<CommunityEntity, CommunityListQueryDto>(
    nonce = 132,
    queryStreamKeyCreator = CommunitySearchKeyCreator(keyword, categoryId, filter, sortOption, isDeleted),
) {

    /**
     * Returns true for every call, whatever the search parameters.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Null next or previous tokens pass through as null. A community without an id adds an empty
     * string, so the list keeps one entry per returned community, in response order.
     */
    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.communities.map { it.communityId ?: "" }
        )
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toV2()
    }

    /**
     * The callers set exactly one of limit and token, so token pages carry no page size. An empty
     * keyword or categoryId is sent as null rather than as an empty value.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<CommunityListQueryDto> {
        val communityRemoteDataStore = CommunityRemoteDataStore()
        return communityRemoteDataStore.queryCommunities(
            keyword.takeIf { it.isNotEmpty() },
            categoryId.takeIf { it.isNotEmpty() },
            filter.value,
            sortOption.apiKey,
            isDeleted,
            QueryOptionsRequestParams(limit, token)
        ).toV2()
    }
}
