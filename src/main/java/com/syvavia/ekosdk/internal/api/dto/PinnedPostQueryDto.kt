/*
 * Collects a pinned-post query response: the pin targets and pins, together with posts, comments,
 * users, files, communities, categories, memberships, feeds, streams and polls. Each list is read
 * under its JSON key and stays empty when that key is missing.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives the class a no-argument constructor, so
 * missing keys keep these defaults. Two properties use other names than their keys: children comes
 * from postChildren and streams from videoStreamings. reactor is a single nullable object, not a
 * list.
 */
data class PinnedPostQueryDto(
    @SerializedName("pinTargets")
    val pinTargets: List<PinTargetDto> = emptyList(),
    @SerializedName("pins")
    val pins: List<PinDto> = emptyList(),
    @SerializedName("posts")
    val posts: List<com.syvavia.ekosdk.internal.api.dto.EkoPostDto> = emptyList(),
    @SerializedName("comments")
    val comments: List<com.syvavia.ekosdk.internal.api.dto.EkoCommentDto> = emptyList(),
    @SerializedName("users")
    val users: List<com.syvavia.ekosdk.internal.api.dto.EkoUserDto> = emptyList(),
    @SerializedName("postChildren")
    val children: List<com.syvavia.ekosdk.internal.api.dto.EkoPostDto> = emptyList(),
    @SerializedName("files")
    val files: List<com.syvavia.ekosdk.internal.api.dto.EkoFileDto> = emptyList(),
    @SerializedName("communities")
    val communities: List<com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto> = emptyList(),
    @SerializedName("categories")
    val categories: List<com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto> = emptyList(),
    @SerializedName("communityUsers")
    val communityUsers: List<com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto> = emptyList(),
    @SerializedName("feeds")
    val feeds: List<com.syvavia.ekosdk.internal.api.dto.EkoFeedDto> = emptyList(),
    @SerializedName("videoStreamings")
    val streams: List<EkoStreamDto> = emptyList(),
    @SerializedName("polls")
    val polls: List<com.syvavia.ekosdk.internal.api.dto.EkoPollDto> = emptyList(),
    @SerializedName("reactor")
    val reactor: com.syvavia.ekosdk.internal.api.dto.EkoReactorDto? = null

)
