/*
 * Serves community member lists and membership changes by combining a remote store, a local store
 * and a model mapper. The paging methods build a pager from three parts: a mediator that fetches
 * remote pages, a factory that opens a local paging source, and CommunityMembershipModelMapper to
 * turn stored rows into AmityCommunityMember. The result is bridged to an RxJava 3 Flowable. Each
 * membership change calls the remote store and then persists the response through
 * CommunityQueryPersister. Single-member lookups read only the local store. The class keeps no
 * state, because each call creates new store, mediator and mapper instances.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchMediator
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * The opt-in is required because RemoteMediator-based paging is marked experimental in the Paging
 * library.
 */
@OptIn(ExperimentalPagingApi::class)
internal class CommunityMembershipRepository : EkoObjectRepository() {

    fun getCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        filters: AmityCommunityMembershipFilter,
        isDeleted: Boolean?,
        sortBy:
        AmityCommunityMembershipSortOption,
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Converts each filter entry to AmityCommunityMembership through enumOf. An empty filter
        // list gives an empty list, which is passed on unchanged to both the mediator and the
        // local source.
        val membershipFilter = filters.memberships.map {
            AmityCommunityMembership.enumOf(it)
        }

        // Only DISPLAY_NAME uses the plain query-stream pager. Every other sort option uses the
        // dynamic query-stream pager. Both branches receive the same arguments and the same page
        // config, so the pager choice depends on sortBy alone.
        return if (sortBy == AmityCommunityMembershipSortOption.DISPLAY_NAME) {
            // pagingSourceFactory is a lambda rather than a single instance. Paging calls it again
            // after every invalidation, and an invalidated PagingSource cannot be reused, so each
            // call must build a new local source.
            QueryStreamPagerCreator(
                PagingConfig(
                    pageSize = getDefaultPageSize(),
                    enablePlaceholders = false
                ),
                queryStreamMediator = CommunityMemberQueryMediator(
                    communityId,
                    roles,
                    membershipFilter,
                    isDeleted,
                    sortBy
                ),
                pagingSourceFactory = {
                    CommunityMembershipLocalDataStore().getMemberQueryPagingSource(
                        communityId,
                        roles,
                        membershipFilter,
                        isDeleted,
                        sortBy
                    )
                },
                modelMapper = CommunityMembershipModelMapper()
            )
        } else {
            DynamicQueryStreamPagerCreator(
                PagingConfig(
                    pageSize = getDefaultPageSize(),
                    enablePlaceholders = false
                ),
                dynamicQueryStreamMediator = CommunityMemberDynamicQueryMediator(
                    communityId,
                    roles,
                    membershipFilter,
                    isDeleted,
                    sortBy
                ),
                pagingSourceFactory = {
                    CommunityMembershipLocalDataStore().getMemberDynamicQueryPagingSource(
                        communityId,
                        roles,
                        membershipFilter,
                        isDeleted,
                        sortBy
                    )
                },
                modelMapper = CommunityMembershipModelMapper()
            )
        }.create().toV3()
    }

    /**
     * All three pagers request 15 items per page. Because placeholders are disabled, unloaded
     * items are never shown as nulls and the list only grows as pages arrive.
     */
    private fun getDefaultPageSize() = 15

    fun searchCommunityMembershipPagingData(
        communityId: String,
        roles:
        AmityRoles,
        communityMembership: List<AmityCommunityMembership>?,
        sortBy:
        AmityCommunityMembershipSortOption,
        keyword: String,
        isDeleted: Boolean?,
    ): Flowable<PagingData<AmityCommunityMember>> {
        // Search always uses the plain query-stream pager, whatever sortBy is. The nullable
        // communityMembership list is passed through as it is, with no enumOf conversion, to both
        // the mediator and the local source.
        return QueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            queryStreamMediator = CommunityMemberSearchMediator(
                communityId,
                roles,
                communityMembership,
                sortBy,
                keyword,
                isDeleted
            ),
            pagingSourceFactory = {
                CommunityMembershipLocalDataStore().getMemberSearchPagingSource(
                    communityId, roles,
                    communityMembership, sortBy, keyword, isDeleted
                )
            },
            modelMapper = CommunityMembershipModelMapper()
        ).create().toV3()
    }

    /**
     * The Completable finishes only after the remote response has been persisted locally. If the
     * remote call fails, nothing is persisted and the error reaches the subscriber. The other five
     * membership methods follow the same pattern.
     */
    fun addUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .addUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun removeUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .removeUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .addRoles(communityId, roles, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .removeRoles(communityId, roles, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun banUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .banUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun unbanUsers(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
            .unbanUsers(communityId, userIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    /**
     * Runs as a synchronous local read with no network call. It returns null when the local store
     * has no record for this community and user pair, and maps the record otherwise.
     */
    fun getMembership(communityId: String, userId: String): AmityCommunityMember? {
        return CommunityMembershipLocalDataStore()
            .getMembership(communityId, userId)
            ?.run {
                CommunityMembershipModelMapper().map(this)
            }
    }

    /**
     * Streams the newest matching member from the local store and maps each emitted row. The local
     * call takes memberships before roles, the reverse of this method's parameter order. The key
     * creator and nonce are passed through unchanged.
     */
    fun getLatestCommunityMember(
        communityId: String, roles: AmityRoles,
        memberships: List<AmityCommunityMembership>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityCommunityMember> {
        return CommunityMembershipLocalDataStore()
            .getLatestCommunityMember(communityId, memberships, roles, dynamicQueryStreamKeyCreator, nonce)
            .map {
                CommunityMembershipModelMapper().map(it)
            }
    }

}
