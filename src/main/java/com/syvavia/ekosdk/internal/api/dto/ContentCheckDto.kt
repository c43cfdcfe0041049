package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The content settings of one feed type.
 */
data class ContentCheckDto(
    @SerializedName("feedType")
    val feedType: String,
    @SerializedName("contentSettings")
    val contentSettings: List<ContentSettingDto>
) : EkoObjectDto()
