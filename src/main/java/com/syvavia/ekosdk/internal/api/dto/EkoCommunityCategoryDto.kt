/*
 * Maps one community category from the API's JSON: its id, name, avatar file id, raw metadata
 * object and deleted flag.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every key is expected in the JSON.
 */
class EkoCommunityCategoryDto (
        @SerializedName("categoryId")
        val categoryId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("avatarFileId")
        val avatarFileId: String,
        @SerializedName("metadata")
        val metadata: JsonObject,
        @SerializedName("isDeleted")
        val deleted: Boolean
): EkoObjectDto()
