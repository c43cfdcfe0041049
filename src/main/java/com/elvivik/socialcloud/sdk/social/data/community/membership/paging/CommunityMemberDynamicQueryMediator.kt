/*
 * Links the community-member query to the remote API and the local store for paged streaming. The
 * first-page and token requests send the same filters and differ only in using a limit or a cursor
 * token. Each response is persisted through CommunityQueryPersister and then turned into a query
 * token. That token carries the next and previous cursors and the page's user ids, keyed by a key
 * creator built from the same inputs. The key creator and nonce 102 are the ones the paging DAO
 * uses, so both sides address the same query stream.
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
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class CommunityMemberDynamicQueryMediator(
  private val communityId: String,
  private val roles: AmityRoles,
  private val filters: List<AmityCommunityMembership>,
  private val isDeleted:Boolean?,
  private val sortBy: AmityCommunityMembershipSortOption
  ) : DynamicQueryStreamMediator<CommunityMembershipEntity, CommunityListQueryDto, AmityCommunityMember>(
  nonce = 102,
  dynamicQueryStreamKeyCreator = CommunityMemberDynamicQueryKeyCreator(communityId, roles, filters, sortBy, isDeleted),
) {

  override fun provideReactorPublisher(): Flowable<AmityCommunityMember> {
    // Hands the repository the base class's key creator and nonce, so the live member it emits
    // belongs to this same query stream.
    return CommunityMembershipRepository().getLatestCommunityMember(communityId,roles, filters, dynamicQueryStreamKeyCreator, nonce).toV2()
  }

  /**
   * Later pages carry only the cursor token and no limit, so the page size comes from that cursor
   * or the server.
   */
  override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
    return CommunityMembershipRemoteDataStore().queryCommunityUsers(
      communityId = communityId, memberships = filters.map { it.value },
      roles = roles,
      sortBy = sortBy.apiKey,
      isDeleted = isDeleted,
      options = QueryOptionsRequestParams(token = token)
    ).toV2()
  }

  /**
   * The first page carries a limit and no token, so the query starts from its beginning.
   */
  override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
    return CommunityMembershipRemoteDataStore().queryCommunityUsers(
      communityId = communityId, memberships = filters.map { it.value },
      roles = roles,
      sortBy =  sortBy.apiKey,
      isDeleted = isDeleted,
      options = QueryOptionsRequestParams(limit = pageSize)
    ).toV2()
  }

  override fun persistResponse(dto: CommunityListQueryDto): Completable {
     return CommunityQueryPersister().persist(dto).toV2()
  }

  override fun forceRefresh(): Boolean = true

  override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken {
    // Built from the same arguments as dynamicQueryStreamKeyCreator, so its filter query and map
    // match the stream's key.
    val keyCreator = CommunityMemberDynamicQueryKeyCreator(communityId, roles,filters, sortBy, isDeleted)
    // User ids keep the response order, and a missing id becomes an empty string instead of being
    // dropped.
    return QueryStreamQueryToken(
      keyCreator,
      dto.paging?.next,
      dto.paging?.previous,
      dto.communityUsers.map { it.userId ?: "" }
    )
  }
}
