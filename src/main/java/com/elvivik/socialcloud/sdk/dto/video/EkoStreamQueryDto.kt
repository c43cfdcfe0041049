/*
 * Pairs a paging token with one page of stream results.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.syvavia.ekosdk.internal.data.model.EkoStreamQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Both properties are var, so the token or the page can be reassigned after parsing.
 */
data class EkoStreamQueryDto(

    @SerializedName("paging")
    var token: EkoStreamQueryToken,

    @SerializedName("results")
    var result: EkoStreamListDto

)
