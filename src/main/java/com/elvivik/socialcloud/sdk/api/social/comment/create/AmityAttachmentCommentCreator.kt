/*
 * Assembles a comment that may carry text and image attachments and turns it into the JSON payload
 * that the parent class's send() submits. The Builder is reached through
 * AmityCommentCreationType.attachments, which sets the internal reference fields and the
 * attachments first; the caller may then add text, metadata and mentions before build(). Data
 * types are collected while the builder's setters run. getData and getAttachments convert the
 * stored text and attachments to JSON only when send() asks for them.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AmityAttachmentCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String?,
    private val attachments: List<AmityComment.Attachment>?,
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
    dataTypes
) {

    override fun getData(): JsonObject? {
        // Null or empty text yields no data object at all; for example, text("") stores "" but
        // this method then returns null.
        return if ((text != null) && text.isNotEmpty()) {
            val obj = JsonObject()
            obj.addProperty("text", this.text)
            obj
        } else {
            null
        }
    }

    override fun getAttachments(): JsonArray? {
        // Same rule as getData: a null or empty list produces null rather than an empty array.
        return if (attachments != null && attachments.isNotEmpty()) {
            val arr = JsonArray()
            attachments.forEach { commentAttachment ->
                val obj = JsonObject()
                // Each image becomes {"type": its data type key, "fileId": its file id}, appended
                // in list order.
                when (commentAttachment) {
                    is AmityComment.Attachment.IMAGE -> {
                        obj.addProperty("type", commentAttachment.dataType.apiKey)
                        obj.addProperty("fileId", commentAttachment.fileId)
                        arr.add(obj)
                    }
                }
            }
            return arr
        } else null
    }

    class Builder internal constructor() {

        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text: String? = null
        private var attachments: List<AmityComment.Attachment>? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null
        /**
         * Being a set, repeated kinds are recorded once, so three images give one image entry.
         * Insertion order is kept: reaching this builder via CreationType.attachments and then
         * calling text("hi") yields the image key followed by the text key.
         */
        private var dataTypes = mutableSetOf<String>()

        internal fun referenceType(referenceType: String) = apply { this.referenceType = referenceType }
        internal fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }
        internal fun parentId(parentId: String?) = apply { this.parentId = parentId }
        internal fun commentId(commentId: String?) = apply { this.commentId = commentId }

        fun text(text: String) = apply {
            this.text = text
            // Empty text is still stored but adds no TEXT data type, which matches getData
            // returning null for it.
            if (text.isNotEmpty()) {
                this.dataTypes.add(AmityComment.DataType.TEXT.apiKey)
            }
        }

        internal fun attachments(vararg commentAttachments: AmityComment.Attachment) = apply {
            // Replaces any earlier attachment list, and the data-type key of each attachment is
            // added to the set.
            this.attachments = commentAttachments.toList()
            this.attachments?.map {
                val dataType = when (it) {
                    is AmityComment.Attachment.IMAGE -> it.dataType.apiKey
                }
                this.dataTypes.add(dataType)
            }
        }

        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        fun mentionUsers(userIds: List<String>) = apply {
            // Replaces any earlier mentionees with a single user-type target holding all the given
            // ids.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
        }

        /**
         * toList makes a new list, so later builder calls do not change the built creator's data
         * types.
         */
        fun build() =
            AmityAttachmentCommentCreator(
                referenceType,
                referenceId,
                parentId,
                commentId,
                text,
                attachments,
                this.dataTypes.toList(),
                metadata,
                mentionees
            )
    }
}
