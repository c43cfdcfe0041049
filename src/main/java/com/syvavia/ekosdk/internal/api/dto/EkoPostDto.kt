/*
 * Holds one post as read from JSON, with each property tied to its JSON key by @SerializedName for
 * Gson. The raw fields path, data and metadata are private and are reached only through accessor
 * methods. Those methods return data and metadata as JSON objects or null, and path as a non-null
 * string.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoFlag
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The property mid is read from the key "_id", separate from postId. Only postedUserId,
 * targetType, targetId, feedType and mentionees are var and can be reassigned after creation.
 * Counts default to zero when the class is built in Kotlin code.
 */
data class EkoPostDto(
    @SerializedName("postId")
    val postId: String,

    @SerializedName("_id")
    val mid: String,

    @SerializedName("path")
    private val path: String? = null,

    @SerializedName("feedId")
    val feedId: String? = null,

    @SerializedName("parentPostId")
    val parentPostId: String? = null,

    @SerializedName("postedUserId")
    var postedUserId: String,

    @SerializedName("sharedUserId")
    val sharedUserId: String? = null,

    @SerializedName("dataType")
    val dataType: String,

    @SerializedName("data")
    private val data: JsonElement? = null,

    @SerializedName("metadata")
    private val metadata: JsonElement? = null,

    @SerializedName("sharedCount")
    val sharedCount: Int = 0,

    @SerializedName("targetType")
    var targetType: String,

    @SerializedName("targetId")
    var targetId: String,

    @SerializedName("reactions")
    val reactions: AmityReactionMap? = null,

    @SerializedName("reactionsCount")
    val reactionCount: Int = 0,

    @SerializedName("myReactions")
    val myReactions: List<String>? = null,

    @SerializedName("latestReaction")
    val latestReaction: EkoReactorDto? = null,

    @SerializedName("commentsCount")
    val commentsCount: Int = 0,

    @SerializedName("flagCount")
    val flagCount: Int = 0,

    @SerializedName("hashFlag")
    val flag: EkoFlag? = null,

    @SerializedName("children")
    val children: List<String>,

    @SerializedName("isDeleted")
    val deleted: Boolean,

    @SerializedName("editedAt")
    val editedAt: DateTime? = null,

    @SerializedName("feedType")
    var feedType: String,

    @SerializedName("mentionees")
    var mentionees: List<EkoMentioneesDto>? = null,

    @SerializedName("impression")
    val impression: Int = 0,

    @SerializedName("reach")
    val reach: Int = 0

) : EkoObjectDto() {

    // Only a JSON object is exposed; other element kinds yield null
    fun getData(): JsonObject? {
        // A safe cast means a missing or mismatched payload never throws, so callers must handle
        // null.
        return data as? JsonObject
    }

    // Only a JSON object is exposed; other element kinds yield null
    fun getMetadata(): JsonObject? {
        return metadata as? JsonObject
    }

    // A missing path becomes an empty string, so callers never receive null.
    fun getPath(): String {
        return path ?: ""
    }
}
