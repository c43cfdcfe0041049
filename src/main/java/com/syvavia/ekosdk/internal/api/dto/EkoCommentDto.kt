/*
 * Maps one comment from the API's JSON and keeps attachments, data and metadata as raw Gson trees
 * behind accessors. The attachments getter hands back a deep copy. The data and metadata getters
 * return the stored element only when it is a JSON object, and null otherwise. The setters accept
 * only JSON objects, so a value written through them reads back unchanged.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.EkoFlag
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import org.joda.time.DateTime

/**
 * Several parameters have no default, so the parameter defaults such as childrenNumber 0 are
 * reliable only when Kotlin code calls this constructor, not when Gson fills the fields.
 */
class EkoCommentDto(

        @SerializedName("commentId")
        val commentId: String,

        @SerializedName("_id")
        val mid: String,

        @SerializedName("referenceType")
        val referenceType: String,

        @SerializedName("referenceId")
        val referenceId: String,

        @SerializedName("userId")
        val userId: String,

        @SerializedName("parentId")
        var parentId: String? = null,

        @SerializedName("rootId")
        val rootId: String? = null,

        @SerializedName("dataType")
        val dataType: String,

        @SerializedName("dataTypes")
        var dataTypes: List<String>,

        @SerializedName("targetType")
        var targetType: String,

        @SerializedName("targetId")
        var targetId: String,

        @JvmField
        @SerializedName("attachments")
        val attachments: JsonArray,

        @SerializedName("childrenNumber")
        val childrenNumber: Int = 0,

        @JvmField
        @SerializedName("data")
        var data: JsonElement? = null,

        @SerializedName("metadata")
        private var metadataElement: JsonElement? = null,

        @SerializedName("flagCount")
        val flagCount: Int = 0,

        @SerializedName("hashFlag")
        val flag: EkoFlag? = null,

        @SerializedName("reactions")
        val reactions: AmityReactionMap,

        @SerializedName("reactionsCount")
        val reactionCount: Int = 0,

        @SerializedName("myReactions")
        val myReactions: List<String>? = null,

        @SerializedName("isDeleted")
        val deleted: Boolean,

        @SerializedName("editedAt")
        val editedAt: DateTime,

        @SerializedName("children")
        val children: List<String>? = null,

        @SerializedName("mentionees")
        var mentionees: List<EkoMentioneesDto>,

        @SerializedName("path")
        val path: String,

        @SerializedName("segmentNumber")
        val segmentNumber: Int = 0

) : EkoObjectDto() {

    // Gson may leave the field null despite its declared type
    fun getAttachments(): JsonArray? {
        // The deep copy lets callers edit the returned array without changing this DTO. The safe
        // call yields null when the field was left unset.
        return attachments?.deepCopy()
    }

    fun getData(): JsonObject? {
        // The data element may be an object, array, primitive or JSON null, and only an object is
        // returned; for example, "data": "hi" gives null. The object returned is the stored
        // instance, not a copy.
        return if (data is JsonObject) {
            (data as JsonObject).asJsonObject
        } else
            null
    }

    // Takes only a JsonObject, so getData returns exactly what was set.
    fun setData(data: JsonObject) {
        this.data = data
    }

    fun getMetadata(): JsonObject? {
        // Metadata follows the same rule as data: a missing metadata value or one that is not an
        // object, such as an array, gives null.
        return if (metadataElement is JsonObject) {
            (metadataElement as JsonObject).asJsonObject
        } else
            null
    }

    fun setMetadata(metadata: JsonObject) {
        this.metadataElement = metadata
    }

}
