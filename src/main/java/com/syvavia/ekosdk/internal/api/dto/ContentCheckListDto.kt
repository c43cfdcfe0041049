package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The network's content settings, one entry per feed type.
 */
data class ContentCheckListDto(
    @SerializedName("feedSettings")
    val feedSettings: List<ContentCheckDto>
) : EkoObjectDto()
