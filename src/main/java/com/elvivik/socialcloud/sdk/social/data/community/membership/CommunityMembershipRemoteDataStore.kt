/*
 * Wraps the community membership endpoints. Each method gets the CommunityMembershipApi service
 * from AmityHttpClient as a Single and flatMaps it into one remote call, so the membership call
 * runs only once the returned Single is subscribed. The query and search methods map their filters
 * and paging options onto the call. The other methods build a request object and send it together
 * with the community id. The class holds no state, so its methods can be called in any order.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import io.reactivex.rxjava3.core.Single

class CommunityMembershipRemoteDataStore {

    /**
     * Lists the members of one community. A null filter is passed through as null, while the
     * memberships list is forwarded unchanged even when empty. Paging comes only from options:
     * limit sets the page size and token selects the page.
     */
    fun queryCommunityUsers(
        communityId: String,
        memberships: List<String>? = null,
        roles: List<String>? = null,
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        // Getting the service is itself a Single, hence flatMap rather than map. An error from
        // either step reaches the subscriber as the Single's error.
        return AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { community ->
                community.queryCommunityUsers(
                    communityId = communityId,
                    // an empty role filter is sent as no filter
                    roles = if (roles.isNullOrEmpty()) null else roles,
                    memberships = memberships,
                    sortBy = sortBy,
                    isDeleted = isDeleted,
                    limit = options.limit,
                    token = options.token
                )
            }
    }

    /**
     * Uses the same queryCommunityUsers call as the method above, adding keyword. For example,
     * keyword "ann" with roles = emptyList() sends roles as null, so the search is not limited by
     * role.
     */
    fun searchCommunityUsers(
        communityId: String,
        keyword: String? = null,
        memberships: List<String>? = null,
        roles: List<String>? = null,
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { community ->
                community.queryCommunityUsers(
                    communityId = communityId,
                    keyword = keyword,
                    roles = if (roles.isNullOrEmpty()) null else roles,
                    memberships = memberships,
                    sortBy = sortBy,
                    isDeleted = isDeleted,
                    limit = options.limit,
                    token = options.token
                )
            }
    }

    fun addUsers(
        communityId: String,
        userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The request is built when addUsers is called, not on subscription, and the lambda
        // captures it. Each subscription therefore sends this same instance.
        val request = CommunityAddUsersRequest(communityId = communityId, userIds = userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { community ->
                community.addCommunityUsers(
                    communityId = communityId,
                    request = request
                )
            }
    }

    fun removeUsers(
        communityId: String,
        userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // communityId goes both into the request body and into the call's own communityId
        // argument.
        val request = CommunityRemoveUsersRequest(communityId = communityId, userIds = userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class).flatMap { community ->
            community.deleteCommunityUsers(communityId = communityId, request = request)
        }
    }

    fun addRoles(
        communityId: String,
        roles: List<String>,
        userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The constructor takes positional arguments, so they must stay in its declared order.
        // Swapping roles and userIds would still compile, because both are List<String>.
        val request = CommunityAddRolesRequest(communityId, roles, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { community ->
                community.addCommunityRoles(
                    communityId = communityId,
                    request = request
                )
            }
    }

    fun removeRoles(
        communityId: String,
        roles: List<String>,
        userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The same positional-order rule as in addRoles applies, since roles and userIds have the
        // same type.
        val request = CommunityRemoveRolesRequest(communityId, roles, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { community ->
                community.deleteCommunityRoles(
                    communityId = communityId,
                    request = request
                )
            }
    }

    /**
     * Sends the userIds to banCommunityUsers for this community and returns the server's
     * CommunityListQueryDto.
     */
    fun banUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> {
        val request = CommunityBanUsersRequest(communityId = communityId, userIds = userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class).flatMap { community ->
            community.banCommunityUsers(
                communityId = communityId,
                request = request
            )
        }
    }

    /**
     * Mirrors banUsers, but sends the user list to unbanCommunityUsers instead.
     */
    fun unbanUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> {
        val request = CommunityUnBanUsersRequest(
            communityId = communityId,
            userIds = userIds
        )
        return AmityHttpClient.get(CommunityMembershipApi::class).flatMap { community ->
            community.unbanCommunityUsers(
                communityId = communityId,
                request = request
            )
        }
    }
}
