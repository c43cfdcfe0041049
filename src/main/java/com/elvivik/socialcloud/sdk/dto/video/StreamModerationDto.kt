/*
 * Holds the moderation labels tied to one stream, as Gson reads them from JSON.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Unlike in EkoStreamDto, both ids here are non-null types. The two label lists stay raw JSON
 * arrays whose entries have no type.
 */
data class StreamModerationDto(
    @SerializedName("streamId")
    val streamId: String,

    @SerializedName("moderationId")
    val moderationId: String,

    @SerializedName("flagLabels")
    val flagLabels: JsonArray? = null,

    @SerializedName("terminateLabels")
    val terminateLabels: JsonArray? = null,
) : EkoObjectDto()
