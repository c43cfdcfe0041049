/*
 * Fetches community member pages from the remote store, saves each page locally and turns each
 * response into a paging token. The two request methods send the same queryCommunityUsers call.
 * The first-page call gives the remote store a page limit, and each later call gives it a cursor
 * token instead. convertResponseToQueryToken builds the token from the same five parameters that
 * are handed to the superclass key creator, plus the response cursors and the page's user ids.
 * persistResponse then hands the response DTO to CommunityQueryPersister.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class CommunityMemberQueryMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>,
    private val isDeleted: Boolean?,
    private val sortBy: AmityCommunityMembershipSortOption
) : DynamicQueryStreamMediator<CommunityMembershipEntity, CommunityListQueryDto, AmityCommunityMember>(
    102,
    CommunityMemberQueryKeyCreator(
        communityId = communityId,
        roles = roles,
        filters = filters,
        sortBy = sortBy,
        isDeleted = isDeleted
    )
) {
    /**
     * Loads a later page from a cursor taken from an earlier response's paging, with no limit set
     * in the options. Membership filters go to the request as their value fields, and the sort
     * option goes as its apiKey.
     */
    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        val requestParams = QueryOptionsRequestParams(token = token)
        return CommunityMembershipRemoteDataStore().queryCommunityUsers(
            communityId = communityId,
            memberships = filters.map { it.value },
            roles = roles,
            sortBy = sortBy.apiKey,
            isDeleted = isDeleted,
            options = requestParams
        ).toV2()
    }

    /**
     * Loads the first page with only a size limit. The response's paging.next is the cursor that
     * convertResponseToQueryToken saves for the following request.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        val requestParams = QueryOptionsRequestParams(limit = pageSize)
        return CommunityMembershipRemoteDataStore().queryCommunityUsers(
            communityId = communityId,
            memberships = filters.map { it.value },
            roles = roles,
            sortBy = sortBy.apiKey,
            isDeleted = isDeleted,
            options = requestParams
        ).toV2()
    }

    /**
     * Returns an empty stream, so this mediator adds no items of its own on top of the paged
     * query.
     */
    override fun provideReactorPublisher(): Flowable<AmityCommunityMember> = Flowable.empty()

    /**
     * The key creator is rebuilt with the same arguments as the superclass one, so the token
     * describes the same query. A member with a null userId adds an empty string, which keeps one
     * id per returned member in response order. If paging is null, both cursors are null.
     */
    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken =
        QueryStreamQueryToken(
            CommunityMemberQueryKeyCreator(
                communityId = communityId,
                roles = roles,
                filters = filters,
                sortBy = sortBy,
                isDeleted = isDeleted
            ),
            dto.paging?.next,
            dto.paging?.previous,
            dto.communityUsers.map { it.userId ?: "" }
        )

    override fun persistResponse(dto: CommunityListQueryDto): Completable =
        CommunityQueryPersister().persist(dto).toV2()

    override fun forceRefresh(): Boolean = true
}
