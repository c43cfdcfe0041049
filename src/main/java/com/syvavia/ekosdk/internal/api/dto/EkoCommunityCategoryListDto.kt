package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/** One page of community categories, with their avatar files and page tokens. */
class EkoCommunityCategoryListDto {
    @SerializedName("categories")
    var results: List<EkoCommunityCategoryDto> = emptyList()

    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()

    @SerializedName("paging")
    var token: Token? = null

    class Token {
        @SerializedName("next")
        var next: String? = null

        @SerializedName("previous")
        var previous: String? = null
    }
}
