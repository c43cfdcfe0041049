package com.elvivik.socialcloud.sdk.api.social.community

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategoryQuery
import com.elvivik.socialcloud.sdk.api.social.community.create.AmityCommunityCreator
import com.elvivik.socialcloud.sdk.api.social.community.notification.AmityCommunityNotification
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunityQuery
import com.elvivik.socialcloud.sdk.api.social.community.search.AmityCommunitySearch
import com.elvivik.socialcloud.sdk.api.social.community.update.AmityCommunityUpdate
import com.elvivik.socialcloud.sdk.api.social.member.AmityCommunityModeration
import com.elvivik.socialcloud.sdk.api.social.member.AmityCommunityParticipation
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.domain.category.get.CategoryLiveObjectUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityLiveObjectUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.DeleteCommunityUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.JoinCommunityUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.LeaveCommunityUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.RecommendedCommunityQueryUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.TrendingCommunityQueryUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Holds no state. Every method makes a new use case, builder or helper per call, so one instance
 * can be shared freely.
 */
class AmityCommunityRepository {

    /**
     * Gets the builder to query [PagingData] of [AmityCommunityCategory]s
     */
    fun getCategories(): AmityCommunityCategoryQuery.Builder {
        return AmityCommunityCategoryQuery.Builder()
    }

    /**
     * Gets the [AmityCommunityCategory] of the given [categoryId]
     * as a [Flowable]
     */
    fun getCategory(categoryId: String): Flowable<AmityCommunityCategory> {
        // Each call gives its own Flowable for this category id.
        return CategoryLiveObjectUseCase().execute(categoryId)
    }

    /**
     * Gets the builder to query [PagingData] of [AmityCommunity]s
     */
    fun getCommunities(): AmityCommunityQuery.Builder {
        return AmityCommunityQuery.Builder()
    }

    /**
     * Returns the [AmityCommunity] observable of the given [communityId].
     *
     *@param [communityId] the id of the [AmityCommunity]
     */
    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        // Each call gives its own Flowable for this community id.
        return CommunityLiveObjectUseCase().execute(communityId)
    }

    /**
     * Requests a list of the recommended [AmityCommunity]s respectively to the current user.
     */
    fun getRecommendedCommunities(): Flowable<List<AmityCommunity>> {
        // Takes no arguments; the result depends only on the use case and the current user.
        return RecommendedCommunityQueryUseCase().execute()
     }

    /**
     * Requests a list of the trending [AmityCommunity]s respectively to the current user.
     */
    fun getTrendingCommunities(): Flowable<List<AmityCommunity>> {
        // Like getRecommendedCommunities(), this takes no arguments and gives a list rather than
        // paged data.
        return TrendingCommunityQueryUseCase().execute()
    }

    /**
     * Joins the community of the given [communityId]
     *
     * @param [communityId] the id of the [AmityCommunity]
     */
    fun joinCommunity(communityId: String): Completable {
        return JoinCommunityUseCase().execute(communityId)
    }

    /**
     * Leaves from the community of the current user if he/she is a member of the community
     */
    fun leaveCommunity(communityId: String): Completable {
        return LeaveCommunityUseCase().execute(communityId)
    }

    /**
     * Gets the builder to create a community with the given [displayName].
     *
     * @param [displayName]   the name of the community
     */
    fun createCommunity(displayName: String): AmityCommunityCreator.Builder {
        // Only the display name is needed to start; other settings go through the returned
        // builder.
        return AmityCommunityCreator.Builder(displayName)
    }

    /**
     * Gets the [AmityCommunityUpdate.Builder] to update the community of the given [communityId]
     *
     *  @param [communityId] the id of the [AmityCommunity]
     */
    fun editCommunity(communityId: String): AmityCommunityUpdate.Builder {
        return AmityCommunityUpdate.Builder(communityId)
    }

    /**
     * Gets the [AmityCommunityUpdate.Builder] to update the community of the given [communityId]
     *
     *  @param [communityId] the id of the [AmityCommunity]
     */
    @Deprecated("", ReplaceWith("editCommunity(communityId)"))
    fun updateCommunity(communityId: String): AmityCommunityUpdate.Builder {
        // This deprecated alias only delegates, so it returns exactly what editCommunity()
        // returns.
        return editCommunity(communityId)
    }

    /**
     * Deletes the community of the given [communityId]
     */
    fun deleteCommunity(communityId: String): Completable {
        // Each call makes a new DeleteCommunityUseCase for the given id.
        return DeleteCommunityUseCase().execute(communityId)
    }

    /**
     * Gets the search result of the communities via the search query text.
     *
     * @param [keyword] the query text to search
     */
    fun searchCommunities(keyword: String): AmityCommunitySearch.Builder {
        // The keyword goes to the builder as given.
        return AmityCommunitySearch.Builder(keyword)
    }

    /**
     * Manage notification for post in community
     *
     * @param [communityId] the id of the [AmityCommunity]
     */
    @Deprecated("")
    fun notification(communityId: String): AmityCommunityNotification {
        // Deprecated; it still returns a new AmityCommunityNotification bound to communityId on
        // every call.
        return AmityCommunityNotification(communityId)
    }

    /**
     * Gets the [AmityCommunityParticipation] of the community
     *
     * @param [communityId] the id of the community
     */
    fun membership(communityId: String): AmityCommunityParticipation {
        // A new participation object for communityId is made on every call, and no instance is
        // cached.
        return AmityCommunityParticipation(communityId)
    }

    /**
     * Gets the [AmityCommunityModeration] of the community
     *
     * @param [communityId] the id of the community
     */
    fun moderation(communityId: String): AmityCommunityModeration {
        // A new moderation object for communityId is made on every call, and no instance is
        // cached.
        return AmityCommunityModeration(communityId)
    }

}
