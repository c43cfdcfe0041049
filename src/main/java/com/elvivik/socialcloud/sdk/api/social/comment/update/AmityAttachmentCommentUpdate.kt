/*
 * Represents an edit to an existing comment that can carry text and image attachments. The nested
 * Builder collects the text, attachments, metadata and mentionees, and build passes them to the
 * constructor. When apply in the base class runs, it calls getData and getAttachments to turn the
 * text and attachments into JSON.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AmityAttachmentCommentUpdate(
    commentId: String,
    private val text: String?,
    private val attachments: List<AmityComment.Attachment>?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityCommentUpdate(commentId, metadata, mentionees) {

    /**
     * Returns null when no attachments were set. Otherwise it returns an array holding one object
     * per IMAGE attachment, each with its type key and fileId. Other attachment kinds are skipped,
     * so a list with no images yields an empty array rather than null.
     */
    override fun getAttachments(): JsonArray? {
        if (attachments == null) {
            return null
        }
        val attachmentsArray = JsonArray()
        for (attachment in attachments) {
            val attachmentJsonObject = JsonObject()
            if (attachment is AmityComment.Attachment.IMAGE) {
                attachmentJsonObject.addProperty(
                    "type",
                    attachment.getDataType().apiKey
                )
                attachmentJsonObject.addProperty(
                    "fileId",
                    attachment.fileId
                )
                attachmentsArray.add(attachmentJsonObject)
            }
        }
        return attachmentsArray
    }

    /**
     * Produces {"text": text}, or null when no text was set.
     */
    override fun getData(): JsonObject? {
        if (text == null) {
            return null
        }

        return JsonObject().apply {
            addProperty("text", text)
        }
    }

    /**
     * Use this builder to build [AmityAttachmentCommentUpdate] by [Builder.build]
     *
     * @property commentId that need to update
     */
    class Builder(private val commentId: String) {
        /**
         * Every field starts as null, so any setter left uncalled reaches the constructor as null.
         */
        private var text: String? = null
        private var attachments: List<AmityComment.Attachment>? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        /**
         * Sets the comment [AmityComment.Attachment]
         * @param commentAttachments
         * @return builder
         */
        fun attachments(vararg commentAttachments: AmityComment.Attachment): Builder {
            // Each call replaces the earlier list. A call with no arguments stores an empty list,
            // which becomes an empty array instead of null.
            this.attachments = commentAttachments.toList()

            return this
        }

        /**
         * Builds the [AmityAttachmentCommentUpdate], use this builder to update the comment
         */
        fun build(): AmityAttachmentCommentUpdate {
            return AmityAttachmentCommentUpdate(
                commentId = commentId,
                text = text,
                attachments = attachments,
                metadata = metadata,
                mentionees = mentionees
            )
        }

        /**
         * Replaces any earlier mentionees with a single USER-type target that holds all the given
         * ids.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees =
                listOf(
                    AmityMentioneeTarget(
                        type = AmityMentionType.USER.apiKey,
                        userIds = userIds
                    )
                )
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Sets the comment text data when updating comment with attachment
         * @param text
         * @return builder
         */
        fun text(text: String): Builder {
            this.text = text
            return this
        }
    }
}
