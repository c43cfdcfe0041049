package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** A post feed (of a user or a community) as the server sends it. */
class EkoFeedDto : EkoObjectDto() {
    @SerializedName("feedId")
    var feedId: String? = null

    @SerializedName("feedType")
    var feedType: String? = null

    @SerializedName("targetId")
    var targetId: String? = null

    @SerializedName("targetType")
    var targetType: String? = null

    @SerializedName("postCount")
    var postCount: Int? = null
}
