/*
 * Text post edit made through a builder: the builder collects text, metadata, mentioned user ids
 * and attachments, and build passes them to the constructor, whose superclass keeps everything
 * except the text. getData turns the text into a JSON object, and the inherited apply sends that
 * object along with the other fields.
 */
package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.gson.JsonObject

class AmityTextPostUpdate(
    postId: String,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<String>?,
    attachments: List<AmityPostAttachment>?
) : AmityLegacyPostUpdate(postId, metadata, mentionees, attachments) {

    override fun getData(): JsonObject {
        val data = JsonObject()
        // A null text gives an empty object, so the edit then carries no text property at all
        // rather than a null one.
        text?.let {
            data.addProperty("text", it)
        }
        return data
    }

    class Builder(private val postId: String):AmityLegacyPostUpdate.Builder(postId) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<String>? = null
        /**
         * Each attachment setter replaces this list instead of appending to it, so only the last
         * one called counts; for example, calling imageAttachments and then fileAttachments sends
         * only the files.
         */
        private var attachments: List<AmityPostAttachment>? = null

        override fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        override fun text(text: String?) = apply {
            this.text = text
        }

        override fun mentionUsers(userIds: List<String>) = apply {
            mentionees = userIds
        }

        fun fileAttachments(attachments: List<AmityFile>) = apply {
            this.attachments = attachments.map {
                AmityPostAttachment(it.fileId, AmityPost.DataType.FILE.apiKey)
            }
        }

        fun imageAttachments(attachments: List<AmityImage>) = apply {
            this.attachments = attachments.map {
                AmityPostAttachment(it.fileId, AmityPost.DataType.IMAGE.apiKey)
            }
        }

        fun videoAttachments(attachments: List<AmityVideo>) = apply {
            this.attachments = attachments.map {
                AmityPostAttachment(it.fileId, AmityPost.DataType.VIDEO.apiKey)
            }
        }

        /**
         * Fields that were never set are passed on as null.
         */
        override fun build(): AmityTextPostUpdate =
            AmityTextPostUpdate(postId, text, metadata, mentionees, attachments)
    }
}
