/*
 * Describes one video stream as Gson reads it from JSON. Each property takes the key named in its
 * SerializedName annotation, and nested or open-ended parts stay as raw Gson trees.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Only streamId has no default. The link data come from the keys watcherUrl and streamerUrl,
 * though the properties are named watcherData and broadcasterData. Renaming a property is
 * harmless, but changing an annotation stops that field from parsing. The metadata and recordings
 * fields stay untyped JSON.
 */
data class EkoStreamDto(
    @SerializedName("streamId")
    val streamId: String,

    @SerializedName("moderationId")
    val moderationId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("metadata")
    val metadata: JsonObject? = null,

    @SerializedName("isReconnecting")
    val isReconnecting: Boolean = false,

    @SerializedName("thumbnailFileId")
    val thumbnailFileId: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("watcherUrl")
    val watcherData: JsonObject? = null,

    @SerializedName("streamerUrl")
    val broadcasterData: JsonObject? = null,

    @SerializedName("recordings")
    val recordings: JsonArray? = null,

    @SerializedName("resolution")
    val resolution: String? = null,

    @SerializedName("isDeleted")
    val isDeleted: Boolean = false
) : EkoObjectDto()
