/*
 * Reads and writes community rows in the local user database. Each method calls UserDatabase.get()
 * when invoked and hands off to the community, feed or paging DAOs, so the class keeps no state of
 * its own. Writes return Completables, while reads return Flowables, paging sources or, for two
 * lookups, plain values.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

class CommunityLocalDataStore {

    /**
     * fromAction defers the write until the Completable is subscribed, and a DAO exception arrives
     * as onError instead of being thrown from this method.
     */
    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().communityDao().save(communities)
        }
    }

    fun deleteCommunity(communityId: String): Completable =
            UserDatabase.get().communityDao().deleteByCommunityId(communityId)

    /**
     * The key is the hash code of the key creator's map, so creators with equal maps share a key;
     * the current time is captured when this method is called, not when the Flowable is
     * subscribed.
     */
    fun getLatestCommunity(
        categoryId: String,
        filter: AmityCommunityFilter,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<CommunityEntity> {
        return UserDatabase.get().communityDao().getLatestCommunity(
            categoryId, filter, isDeleted, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime()
        )
    }

    /**
     * Runs the lookup on the io scheduler but blocks the calling thread until it ends, and returns
     * null when no row has that id.
     */
    fun getCommunityById(communityId: String): CommunityEntity? {
        var community: CommunityEntity? = null
        Completable.fromCallable {
            UserDatabase.get().communityDao().getByIdNow(communityId)?.let {
                community = it
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return community
    }

    fun hasInLocal(communityId: String): Boolean {
        // Queries on the calling thread, unlike getCommunityById.
        return UserDatabase.get().communityDao().getByIdNow(communityId) != null
    }

    fun getPostCount(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        val communityFeed = UserDatabase.get().feedDao().getCommunityFeed(
            targetId, feedType.apiKey
        )
        return communityFeed.map {
            it.postCount
        }
    }

    fun observeCommunity(communityId: String): Flowable<CommunityEntity> {
        return UserDatabase.get().communityDao().getByCommunityId(communityId)
    }

    fun getCommunities(ids: List<String>): Flowable<List<CommunityEntity>> {
        return UserDatabase.get().communityDao().observeByCommunityIdsImpl(ids).map {
            // keep the order in which the ids were requested
            val order = ids.withIndex().associate { (index, value) -> value to index }
            // For example, ids [b, a] with rows arriving as [a, b] give order {b=0, a=1} and the
            // result [b, a]; a duplicated id keeps its last index, and a row whose id is absent
            // from ids gets a null key, which sortedBy puts first.
            it.sortedBy { order[it.communityId] }
        }
    }

    /**
     * searchCommunityPagingSource takes the same arguments but reads through the search paging DAO
     * instead.
     */
    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        return UserDatabase.get().communityQueryPagingDao().getCommunityPagingSource(
            keyword,
            categoryId,
            filter,
            sortOption,
            isDeleted
        )
    }

    fun searchCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortOption: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        return UserDatabase.get().communitySearchPagingDao().getCommunityPagingSource(
            keyword,
            categoryId,
            filter,
            sortOption,
            isDeleted
        )
    }
}
