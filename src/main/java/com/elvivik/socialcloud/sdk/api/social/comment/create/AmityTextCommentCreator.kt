/*
 * Builds text-only comments. Its Builder is started by AmityCommentCreationType.text with the
 * reference fields and text already set, and the caller may add metadata and mentions before
 * build(). The resulting creator always sends a data object with a text property and never sends
 * attachments, relying on the parent's send() for submission.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AmityTextCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String,
    dataTypes: List<String>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityCommentCreator(
    referenceType,
    referenceId,
    parentId,
    commentId,
    metadata,
    mentionees,
    dataTypes,
) {

    override fun getData(): JsonObject {
        val obj = JsonObject()
        // Unlike the attachment creator, empty text still produces {"text": ""} here, since text
        // defaults to "" and is never null.
        obj.addProperty("text", text)
        return obj
    }

    /**
     * Text comments carry no attachments, so the use case receives null.
     */
    override fun getAttachments(): JsonArray? = null

    class Builder internal constructor() {

        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        /**
         * A list, not a set as in the attachment builder; text() is the only method that adds to
         * it.
         */
        private var dataTypes = mutableListOf<String>()

        internal fun referenceType(referenceType: String) = apply { this.referenceType = referenceType }
        internal fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }
        internal fun parentId(parentId: String?) = apply { this.parentId = parentId }
        internal fun commentId(commentId: String?) = apply { this.commentId = commentId }

        internal fun text(text: String) = apply {
            // Empty input is ignored entirely and both text and data types stay as they were, so a
            // builder started with text("") keeps "" and an empty data-type list.
            if (text.isNotEmpty()) {
                this.text = text
                this.dataTypes.add(AmityComment.DataType.TEXT.apiKey)
            }
        }

        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        fun mentionUsers(userIds: List<String>) = apply {
            // Replaces any earlier mentionees with a single user-type target holding every given
            // id.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
        }

        fun build() =
            AmityTextCommentCreator(
                referenceType,
                referenceId,
                parentId,
                commentId,
                text,
                dataTypes,
                metadata,
                mentionees
            )
    }
}
