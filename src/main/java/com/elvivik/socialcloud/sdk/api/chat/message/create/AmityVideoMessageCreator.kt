/*
 * Builds the creator for a video chat message. The builder stores the sub-channel, parent, tags,
 * attachment and metadata, and build() passes them to the constructor, which forwards them to
 * AmityMessageCreator. The video itself goes to the base class as the attachment, not inside the
 * data payload. subChannelId and attachment are lateinit, so build() throws unless both were set
 * first, while the other fields default to null or empty tags.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityVideoMessageCreator(
    subChannelId: String,
    parentId: String?,
    tags: AmityTags,
    private val attachment: AmityMessageAttachment,
    private val metadata: JsonObject?,
) : AmityMessageCreator(
    subChannelId = subChannelId,
    attachment = attachment,
    parentId = parentId,
    tags = tags,
    metadata = metadata
) {

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.VIDEO

    /**
     * Always an empty object; the VIDEO type and the attachment carry the message content.
     */
    override val data: JsonObject
        get() = JsonObject()

    class Builder {

        private lateinit var subChannelId: String
        private var parentId: String? = null
        private lateinit var attachment: AmityMessageAttachment
        private var tags = AmityTags()
        // Stays null unless metadata() is called, and null is then passed through to the base
        // class.
        private var metadata: JsonObject? = null

        internal fun subChannelId(subChannelId: String): Builder {
            this.subChannelId = subChannelId
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        internal fun attachment(attachment: AmityMessageAttachment): Builder {
            this.attachment = attachment
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun build(): AmityVideoMessageCreator =
            AmityVideoMessageCreator(
                subChannelId = subChannelId,
                parentId = parentId,
                tags = tags,
                attachment = attachment,
                metadata = metadata
            )
    }

}
