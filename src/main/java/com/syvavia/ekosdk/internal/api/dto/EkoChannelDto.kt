/*
 * Describes a channel as read from the API, binding each JSON key to a property through Gson's
 * SerializedName annotations. Fourteen fields are nullable with null defaults; channelId,
 * lastActivity and moderatorMemberCount have no default. Metadata stays a private raw JsonElement
 * and is reachable only through getMetadata.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class EkoChannelDto constructor(
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("_id")
    val mid: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("metadata")
    private val metadata: JsonElement? = null,
    @SerializedName("messageCount")
    val messageCount: Int? = null,
    @SerializedName("isRateLimited")
    val isRateLimited: Boolean? = null,
    @SerializedName("isMuted")
    val isMuted: Boolean? = null,
    @SerializedName("lastActivity")
    val lastActivity: DateTime,
    @SerializedName("memberCount")
    val memberCount: Int? = null,
    @SerializedName("tags")
    val tags: AmityTags? = null,
    @SerializedName("avatarFileId")
    val avatarFileId: String? = null,
    @SerializedName("moderatorMemberCount")
    val moderatorMemberCount: Int,
    @SerializedName("isDeleted")
    val deleted: Boolean? = null,
    @SerializedName("messagePreviewId")
    val messagePreviewId: String? = null,
    @SerializedName("isPublic")
    val isPublic: Boolean? = null) : EkoObjectDto() {

    /**
     * Returns the stored value only when it is a JSON object. A JSON array, a primitive, JsonNull
     * or missing metadata all give null, so callers never receive metadata of another shape.
     */
    fun getMetadata(): JsonObject? = when (metadata) {
        is JsonObject -> metadata.asJsonObject
        else -> null
    }
}
