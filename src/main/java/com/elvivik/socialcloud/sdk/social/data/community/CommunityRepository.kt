/*
 * Implements AmityObjectRepository's fetch, cache and mapping hooks for communities and adds the
 * community operations on top. Every server response is stored through CommunityQueryPersister
 * before anything is read, and callers get communities mapped from cache rows, not straight from
 * the response. Create and update return the reply's first community read back from the cache,
 * while join, leave and delete only complete. Lists come from two Paging setups, one for queries
 * and one for search, or from trending and recommended fetches that keep observing the cache.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryMediator
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchMediator
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Communities: fetched from the server into the cache, read back from the cache. */
@OptIn(ExperimentalPagingApi::class)
internal class CommunityRepository : AmityObjectRepository<CommunityEntity, AmityCommunity>() {

    /**
     * Fetches one community and stores the whole response; nothing is returned, and the result is
     * read from the cache.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return CommunityRemoteDataStore().getCommunity(objectId)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    /**
     * A synchronous read on the calling thread; getCommunityById and saveAndRead both go through
     * it.
     */
    override fun queryFromCache(objectId: String): CommunityEntity? = CommunityLocalDataStore().getCommunityById(objectId)

    override fun observeFromCache(objectId: String): Flowable<CommunityEntity> = CommunityLocalDataStore().observeCommunity(objectId)

    /**
     * A new CommunityModelMapper on every call. getCommunityById, getLatestCommunity and
     * observeResult map through here, while the pagers build their own.
     */
    override fun mapper(): ModelMapper<CommunityEntity, AmityCommunity> = CommunityModelMapper()

    /** The cached community; null when it is not in the cache. */
    fun getCommunityById(communityId: String): AmityCommunity? = queryFromCache(communityId)?.let { mapper().map(it) }

    fun createCommunity(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<AmityCommunity> {
        // The reply is stored, and saveAndRead reads the created community back from the cache. A
        // server error fails the Single before anything is stored.
        return CommunityRemoteDataStore().createCommunity(
            displayName, description, categoryIds, isPublic, metadata, userIds, avatarFileId,
            needApprovalOnPostCreation, onlyAdminCanPost, storySettings
        ).flatMap { saveAndRead(it) }
    }

    fun updateCommunity(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<AmityCommunity> {
        // Takes the same path as create: arguments passed as null are forwarded unchanged, and the
        // result is what the cache holds after the reply is stored.
        return CommunityRemoteDataStore().updateCommunity(
            communityId, displayName, description, categoryIds, isPublic, metadata, avatarFileId,
            needApprovalOnPostCreation, onlyAdminCanPost, storySettings
        ).flatMap { saveAndRead(it) }
    }

    /** Joins the current user; the community and the membership the server returns are cached. */
    fun joinCommunity(communityId: String): Completable =
        CommunityRemoteDataStore().joinCommunity(communityId).flatMapCompletable { CommunityQueryPersister().persist(it) }

    /** Leaves the community; the community and the membership the server returns are cached. */
    fun leaveCommunity(communityId: String): Completable =
        CommunityRemoteDataStore().leaveCommunity(communityId).flatMapCompletable { CommunityQueryPersister().persist(it) }

    /** Deletes the community on the server, then from the cache. */
    fun deleteCommunity(communityId: String): Completable =
        CommunityRemoteDataStore().deleteCommunity(communityId)
            .ignoreElement()
            .andThen(CommunityLocalDataStore().deleteCommunity(communityId))

    /** Pages of a community query; pages are fetched from the server as the list is scrolled. */
    fun getCommunityPagingData(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // The query pager reads the cache through getCommunityPagingSource, and the factory builds
        // a new source whenever Paging asks. Pages hold 20 items with no placeholders.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = CommunityQueryMediator(keyword, categoryId, filter, sortBy, isDeleted),
            pagingSourceFactory = {
                CommunityLocalDataStore().getCommunityPagingSource(keyword, categoryId, filter, sortBy, isDeleted)
            },
            modelMapper = CommunityModelMapper()
        ).create().toV3()
    }

    /** Pages of a community search, in the server's order. */
    fun searchCommunityPagingData(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // Uses the plain QueryStreamPagerCreator and a search mediator instead of the dynamic one,
        // and reads through searchCommunityPagingSource. Page size and placeholders match the
        // query pager.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            queryStreamMediator = CommunitySearchMediator(keyword, categoryId, filter, sortBy, isDeleted),
            pagingSourceFactory = {
                CommunityLocalDataStore().searchCommunityPagingSource(keyword, categoryId, filter, sortBy, isDeleted)
            },
            modelMapper = CommunityModelMapper()
        ).create().toV3()
    }

    /** The newest community that joined the query outside paging (created or changed since now). */
    fun getLatestCommunity(
        categoryId: String,
        filter: AmityCommunityFilter,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityCommunity> {
        // Cache only; the key creator and nonce come from the caller, so the reactor follows the
        // query that built them.
        return CommunityLocalDataStore()
            .getLatestCommunity(categoryId, filter, isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .map { mapper().map(it) }
    }

    /** The server's trending communities, in its order, updated as they change in the cache. */
    fun getTrendingCommunities(): Flowable<List<AmityCommunity>> =
        CommunityRemoteDataStore().getTrendingCommunities(QueryOptionsRequestParams(limit = DEFAULT_PAGE_SIZE))
            .flatMapPublisher { observeResult(it) }

    /** The communities the server recommends, in its order, updated as they change in the cache. */
    fun getRecommendedCommunities(): Flowable<List<AmityCommunity>> =
        CommunityRemoteDataStore().getRecommendedCommunities(QueryOptionsRequestParams(limit = DEFAULT_PAGE_SIZE))
            .flatMapPublisher { observeResult(it) }

    /**
     * Ids are collected before storing, and communities without an id are dropped: a reply with
     * ids [a, null, b] observes [a, b]. The cache is observed only once the persist has finished,
     * so the first emission already holds the stored rows.
     */
    private fun observeResult(dto: CommunityListQueryDto): Flowable<List<AmityCommunity>> {
        val ids = dto.communities.mapNotNull { it.communityId }
        return CommunityQueryPersister().persist(dto)
            .andThen(CommunityLocalDataStore().getCommunities(ids))
            .map { entities -> entities.map { mapper().map(it) } }
    }

    private fun saveAndRead(dto: CommunityListQueryDto): Single<AmityCommunity> {
        // Taken from the reply before storing. A reply with no communities, or whose first
        // community has a null id, gives null, which the callable below turns into ITEM_NOT_FOUND.
        val communityId = dto.communities.firstOrNull()?.communityId
        return CommunityQueryPersister().persist(dto)
            .andThen(Single.fromCallable {
                communityId?.let { getCommunityById(it) }
                    ?: throw AmityException.create("community not found", null, AmityError.ITEM_NOT_FOUND)
            })
    }

    private companion object {
        /**
         * Also sent as the limit for the trending and recommended requests.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
