/*
 * Gson fills these lists from a response. Each defaults to empty, so a key missing from the JSON
 * reads as no entries instead of null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** Communities with the memberships, users, files, categories and feeds that come with them. */
open class CommunityListDto {
    /**
     * CommunityListQueryDto extends this class and adds paging.
     */
    @SerializedName("communities")
    var communities: List<EkoCommunityDto> = emptyList()

    @SerializedName("communityUsers")
    var communityUsers: List<EkoCommunityMembershipDto> = emptyList()

    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()

    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()

    @SerializedName("categories")
    var categories: List<EkoCommunityCategoryDto> = emptyList()

    @SerializedName("feeds")
    var feeds: List<EkoFeedDto> = emptyList()
}
