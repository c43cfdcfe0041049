package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** One page of a community (or community member) query and its page tokens. */
class CommunityListQueryDto : CommunityListDto() {
    @SerializedName("paging")
    var paging: Paging? = null

    class Paging {
        @SerializedName("next")
        var next: String? = null

        @SerializedName("previous")
        var previous: String? = null
    }
}
