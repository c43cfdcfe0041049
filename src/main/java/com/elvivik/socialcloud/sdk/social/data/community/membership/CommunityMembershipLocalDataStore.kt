/*
 * Wraps the UserDatabase membership DAOs behind plain methods and holds no state of its own; every
 * call fetches UserDatabase.get() again. Reads are exposed as a Flowable of the latest membership,
 * as a blocking single lookup, or as PagingSources for plain, dynamic-query and keyword-search
 * listings. Writes are Completables built with fromAction, so nothing is written until a caller
 * subscribes, and the work runs on the scheduler that caller chooses.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

class CommunityMembershipLocalDataStore {

    fun getLatestCommunityMember(
        communityId: String,
        memberships: List<AmityCommunityMembership>,
        roles: AmityRoles,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<CommunityMembershipEntity> {
        // The membership filters reach the DAO as their value strings, and the stream key reaches
        // it as the hash of its map, so two key creators with equal maps pass the same number. The
        // nonce and the current time are handed on unchanged.
        return UserDatabase.get().communityMembershipDao().getLatestCommunityMembership(communityId, memberships.map{it.value}, roles, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime.now())
    }

    fun saveMemberships(memberships: List<CommunityMembershipEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().communityMembershipDao().save(memberships)
        }
    }

    // Creates a default membership of the current user for every community that has none stored yet
    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        return Completable.fromAction {
            communities.forEach { community ->
                val dao = UserDatabase.get().communityMembershipDao()
                // Only a missing row leads to an insert, so running this again for the same
                // community neither duplicates nor overwrites an existing membership.
                if (dao.getByCommunityIdAndUserIdNow(community.communityId, AmityCoreClient.getUserId()) == null) {
                    val membership = CommunityMembershipEntity().apply {
                        communityId = community.communityId
                        userId = AmityCoreClient.getUserId()
                        roles = AmityRoles()
                        permissions = AmityPermissions()
                        communityMembership =
                            if (community.isJoined == true) AmityMembershipType.MEMBER.apiKey else AmityMembershipType.NONE.apiKey
                        // DateTime.now() is called once for each field, so createdAt and updatedAt
                        // can differ by a few milliseconds.
                        createdAt = DateTime.now()
                        updatedAt = DateTime.now()
                    }
                    dao.insert(membership)
                }
            }
        }
    }

    // Reads the membership on the IO scheduler and blocks until it is done
    fun getMembership(communityId: String, userId: String): CommunityMembershipEntity? {
        // The lookup runs on an IO thread, so its result is passed out through this captured
        // variable. blockingAwait returns only after the lambda has finished, so the read on
        // return sees any assignment made.
        var membership: CommunityMembershipEntity? = null
        Completable.fromCallable {
            val entity = UserDatabase.get().communityMembershipDao().getByCommunityIdAndUserIdNow(communityId, userId)
            if (entity != null) {
                membership = entity
            }
        }.subscribeOn(
            Schedulers.io()
        ).blockingAwait()
        return membership
    }

    fun getMemberQueryPagingSource(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>,
        isDeleted: Boolean?,
        sortBy: AmityCommunityMembershipSortOption
    ): PagingSource<Int, CommunityMembershipEntity> {
        // The plain, dynamic-query and search sources take the same filters but come from three
        // separate DAOs, so the caller chooses the listing mode by choosing the method.
        return UserDatabase.get().communityMembersPagingDao()
            .queryCommunityMembership(communityId, roles, filters,isDeleted, sortBy)
    }

    fun getMemberDynamicQueryPagingSource(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>,
        isDeleted: Boolean?,
        sortBy: AmityCommunityMembershipSortOption
    ): PagingSource<Int, CommunityMembershipEntity> {
        return UserDatabase.get().communityMembersDynamicQueryPagingDao()
            .queryCommunityMembership(communityId, roles, filters,isDeleted, sortBy)
    }

    /**
     * Unlike the two listing variants, filters may be null here and keyword defaults to null, and
     * isDeleted comes last.
     */
    fun getMemberSearchPagingSource(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>?,
        sortBy: AmityCommunityMembershipSortOption,
        keyword: String? = null,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityMembershipEntity> {
        return UserDatabase.get().communityMemberSearchPagingDao()
            .searchCommunityMembership(communityId, roles, filters,sortBy, keyword,isDeleted)
    }

    /**
     * This runs synchronously on the calling thread, with no Completable around it.
     */
    fun notifyUserUpdate(userId: String) {
        UserDatabase.get().communityMembershipDao().updateUser(userId)
    }

}
