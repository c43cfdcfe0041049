/*
 * Wraps community operations as remote calls. Each method first obtains a CommunityApi instance
 * from AmityHttpClient, then uses flatMap to invoke the matching endpoint, returning the
 * endpoint's response as an RxJava Single. The class holds no state, so calls are independent of
 * each other and need no set order. The create and update methods first build a request object
 * from the caller's optional fields, while the listing methods pass through a page limit and token
 * from QueryOptionsRequestParams. If obtaining the API emits an error, the endpoint is never
 * called and the error goes to the subscriber instead.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class CommunityRemoteDataStore {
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
    ): Single<CommunityListQueryDto> {

        // Nullable lists are copied into new mutable lists with toMutableList, and null stays
        // null. Only allowComment is taken from the story settings, so a null storySettings yields
        // a null allowCommentInStory.
        val request = CommunityCreateRequest(
            displayName = displayName,
            description = description,
            categoryIds = categoryIds?.toMutableList(),
            isPublic = isPublic,
            metadata = metadata,
            userIds = userIds?.toMutableList(),
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost,
            allowCommentInStory = storySettings?.allowComment

        )
        // flatMap runs the endpoint call once the API instance is emitted, so the returned Single
        // yields the endpoint's response rather than the API object.
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.createCommunity(request)
            }
    }

    /**
     * The result is a deletion DTO, unlike the other methods, which emit a CommunityListQueryDto.
     */
    fun deleteCommunity(communityId: String): Single<EkoDeletionDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.deleteCommunity(communityId)
            }
    }

    fun getCommunity(communityId: String): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.getCommunity(communityId)
            }
    }

    fun getRecommendedCommunities(
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                // Only limit and token are taken from options, passed as two positional arguments
                // in that order.
                it.getRecommendedCommunities(
                    options.limit,
                    options.token
                )
            }
    }

    fun getTrendingCommunities(
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {

        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.getTrendingCommunities(
                    options.limit,
                    options.token
                )
            }
    }

    /**
     * Joining and leaving emit the same CommunityListQueryDto type as the fetch and query calls.
     */
    fun joinCommunity(communityId: String): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.joinCommunity(communityId)
            }
    }

    fun leaveCommunity(communityId: String): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.leaveCommunity(communityId)
            }
    }

    /**
     * Every filter defaults to null, so a caller who omits any of them must pass options, the last
     * parameter, by name.
     */
    fun queryCommunities(
        keyword: String? = null,
        categoryId: String? = null,
        filter: String? = null,
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {

        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                // These arguments are positional, so their order must match the parameter order of
                // CommunityApi.queryCommunities.
                it.queryCommunities(
                    keyword,
                    categoryId,
                    filter,
                    sortBy,
                    isDeleted,
                    options.limit,
                    options.token
                )
            }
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
    ): Single<CommunityListQueryDto> {
        // Unlike createCommunity, categoryIds is passed as given rather than copied into a mutable
        // list. Null fields are carried into the request as null.
        val request = CommunityUpdateRequest(
            communityId = communityId,
            displayName = displayName,
            description = description,
            isPublic = isPublic,
            categoryIds = categoryIds,
            metadata = metadata,
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost,
            allowCommentInStory = storySettings?.allowComment

        )
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                // communityId is sent twice: as its own argument and again inside the request
                // object.
                it.updateCommunity(communityId, request)
            }
    }
}
