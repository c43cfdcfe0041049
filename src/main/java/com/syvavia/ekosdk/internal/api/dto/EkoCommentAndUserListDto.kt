/*
 * Carries one parsed page of comments with the users, files, community memberships, child comments
 * and reactor they refer to, plus the paging token for the next request.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoCommentQueryToken
import com.google.gson.annotations.SerializedName
import java.util.Collections

/**
 * Every parameter has a default, so a key missing from the JSON leaves its empty list, new token
 * or null reactor.
 */
data class EkoCommentAndUserListDto(
        @SerializedName("comments")
        var comments: List<EkoCommentDto> = emptyList(),
        @SerializedName("users")
        var users: List<EkoUserDto> = emptyList(),
        @SerializedName("files")
        var files: List<EkoFileDto> = emptyList(),
        @SerializedName("paging")
        var token: EkoCommentQueryToken = EkoCommentQueryToken(),
        @SerializedName("commentChildren")
        var commentChildren: List<EkoCommentDto> = emptyList(),
        @SerializedName("reactor")
        var reactor: EkoReactorDto? = null,
        @SerializedName("communityUsers")
        var communityUsers: List<EkoCommunityMembershipDto> = Collections.emptyList()
)
