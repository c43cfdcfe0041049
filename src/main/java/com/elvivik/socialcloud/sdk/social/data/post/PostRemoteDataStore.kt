/*
 * Wraps each post-related remote call in an RxJava Single. Every method gets a PostApi from
 * AmityHttpClient and flatMaps into exactly one PostApi call, returning the response DTO
 * unchanged. The class holds no state, so its methods can be called in any order. createPost and
 * editPost first build a request object from their arguments, and the query methods pass paging
 * through as limit and token.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class PostRemoteDataStore {

    /**
     * The API call runs inside flatMap, so it only starts once the client Single emits.
     */
    fun fetchPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class)
            .flatMap { it.getPost(postId) }
    }

    fun createPost(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
    ): Single<EkoPostQueryDto> {
        // A null dataType becomes a null key, so no data type is sent. The constructor takes
        // dataType after data, not in the method's parameter order.
        return CreatePostV4Request(targetType, targetId, data, dataType?.apiKey, attachments, metadata, mentionees).run {
            AmityHttpClient.get(PostApi::class)
                .flatMap { it.createPost(this) }
        }
    }

    fun getCommunityPosts(
        targetId: String,
        sortBy: String,
        isDeleted: Boolean?,
        feedType: String?,
        dataTypes: List<String>? = null,
        matchingOnlyParentPost: Boolean = true,
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            // The target type is fixed to "community". A single feedType is wrapped into a
            // one-element list, so "x" becomes listOf("x"), and null stays null.
            it.queryPosts(
                "community", targetId, sortBy, isDeleted, feedType?.let { type -> listOf(type) }, dataTypes, matchingOnlyParentPost, limit, token
            )
        }
    }

    fun getUserPosts(
        userId: String,
        isDeleted: Boolean?,
        postTypes: List<String>?,
        sortBy: String,
        matchingOnlyParentPost: Boolean = true,
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoPostQueryDto> {
        // After the four positional arguments, the rest must be named because the feedType slot is
        // skipped.
        return AmityHttpClient.get(PostApi::class).flatMap {
            // feed type is left to the API's default
            it.queryPosts(
                "user", userId, sortBy, isDeleted,
                dataTypes = postTypes,
                matchingOnlyParentPost = matchingOnlyParentPost,
                limit = limit,
                token = token
            )
        }
    }

    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Single<EkoPostQueryDto> {
        // postId is sent twice: inside the request body and as the separate argument to
        // updatePost.
        return PostUpdateRequest(postId, data, metadata, mentionees, attachments).run {
            AmityHttpClient.get(PostApi::class).flatMap { it.updatePost(postId, this) }
        }
    }

    fun approvePost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.approvePost(postId) }
    }

    /**
     * Mirrors approvePost and uses the same response type.
     */
    fun declinePost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.declinePost(postId) }
    }

    /**
     * hardDelete is passed through unchanged, and the result is a deletion DTO rather than a post
     * query DTO.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Single<EkoDeletionDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.deletePost(postId, hardDelete) }
    }

    /**
     * The whole list goes out in one call, so each ID is fetched in a single request.
     */
    fun getPostByIds(postIds: List<String>): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.getPostByIds(postIds) }
    }

    fun getGlobalFeedPosts(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.globalFeedV4(limit, token) }
    }

    /**
     * Same paging arguments as getGlobalFeedPosts, but this calls the globalFeedV5 endpoint
     * instead of globalFeedV4.
     */
    fun getCustomRankingPosts(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.globalFeedV5(limit, token) }
    }

    fun flagPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.flagPost(postId) }
    }

    fun unFlagPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.unflagPost(postId) }
    }

    /**
     * The response stays a raw JsonObject, so callers must read the flag state from it themselves.
     */
    fun isFlaggedByMe(postId: String): Single<JsonObject> {
        return AmityHttpClient.get(PostApi::class).flatMap { it.isFlaggedByMe(postId) }
    }

    fun searchPosts(
        query: String,
        targetType: String?,
        targetId: String?,
        dataTypes: List<String>? = null,
        matchingOnlyParentPost: Boolean = true,
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            // An empty targetId is turned into null, so "" and null send the same request.
            // targetType is passed as given.
            it.searchPosts(query, targetType, if (targetId.isNullOrEmpty()) null else targetId, dataTypes, matchingOnlyParentPost, limit, token)
        }
    }

}
