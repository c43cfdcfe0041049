/*
 * Pages a keyword search over one community's members from the server into the cache. The base
 * mediator asks for the first page with only a size limit and for later pages with only the
 * server's token. Both requests go through request, which sends the same filters each time. Each
 * reply is stored by CommunityQueryPersister and turned into a token that holds the next and
 * previous page tokens and the page's user ids in reply order. toV2 adapts the calls to the
 * io.reactivex types the base class uses.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import co.elvivik.rxbridge.toV2
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pages the members of one community that match a keyword, in the server's order. The nonce and
 * the key values must match CommunityMemberSearchPagingDao's, which reads the stored ids back.
 */
class CommunityMemberSearchMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val sortBy: AmityCommunityMembershipSortOption,
    private val keyword: String?,
    private val isDeleted: Boolean?
) : QueryStreamMediator<CommunityMembershipEntity, CommunityListQueryDto>(
    CommunityMemberSearchPagingDao.NONCE,
    CommunityMemberSearchKeyCreator(communityId, roles, filters, sortBy, keyword, isDeleted)
) {

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> =
        request(QueryOptionsRequestParams(limit = pageSize))

    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> =
        request(QueryOptionsRequestParams(token = token))

    /**
     * Builds a new remote data store on each call. Memberships are sent as their value strings,
     * and a null filter list stays null instead of becoming an empty list.
     */
    private fun request(options: QueryOptionsRequestParams): Single<CommunityListQueryDto> {
        return CommunityMembershipRemoteDataStore().searchCommunityUsers(
            communityId = communityId,
            keyword = keyword,
            memberships = filters?.map { it.value },
            roles = roles,
            sortBy = sortBy.apiKey,
            isDeleted = isDeleted,
            options = options
        ).toV2()
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable = CommunityQueryPersister().persist(dto).toV2()

    /**
     * A reply without paging gives null next and previous tokens. Members without a userId are
     * dropped, so there can be fewer ids than members on the page: users a, null, b give ids a, b.
     */
    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken =
        QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.communityUsers.mapNotNull { it.userId }
        )
}
