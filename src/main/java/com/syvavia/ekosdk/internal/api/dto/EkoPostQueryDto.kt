/*
 * Holds one post query response as Gson reads it. The posts come with the paging token and the
 * related users, comments, files, communities, categories, memberships, feeds, streams, polls and
 * reactor, each under its own JSON key.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
 * keep empty lists and an empty paging token for keys the response leaves out. Only reactor is
 * nullable. Some keys differ from the field names: postChildren fills children and videoStreamings
 * fills streams.
 */
data class EkoPostQueryDto(
    @SerializedName("posts")
    val posts: List<EkoPostDto> = emptyList(),
    @SerializedName("comments")
    val comments: List<EkoCommentDto> = emptyList(),
    @SerializedName("users")
    val users: List<EkoUserDto> = emptyList(),
    @SerializedName("paging")
    val paging: UserFeedQueryTokenEntity = UserFeedQueryTokenEntity(),
    @SerializedName("postChildren")
    val children: List<EkoPostDto> = emptyList(),
    @SerializedName("files")
    val files: List<@JvmSuppressWildcards EkoFileDto> = emptyList(),
    @SerializedName("communities")
    val communities: List<@JvmSuppressWildcards EkoCommunityDto> = emptyList(),
    @SerializedName("categories")
    val categories: List<@JvmSuppressWildcards EkoCommunityCategoryDto> = emptyList(),
    @SerializedName("communityUsers")
    val communityUsers: List<@JvmSuppressWildcards EkoCommunityMembershipDto> = emptyList(),
    @SerializedName("feeds")
    val feeds: List<@JvmSuppressWildcards EkoFeedDto> = emptyList(),
    @SerializedName("videoStreamings")
    val streams: List<@JvmSuppressWildcards EkoStreamDto> = emptyList(),
    @SerializedName("polls")
    val polls: List<EkoPollDto> = emptyList(),
    @SerializedName("reactor")
    val reactor: EkoReactorDto? = null
)
