/*
 * Builds an image message for a sub-channel. AmityMessageCreationTarget.Creator.image starts the
 * Builder with the sub-channel and the image attachment, then the caller may add a parent, tags,
 * metadata and a caption. build() gives the creator, and its inherited send() posts it with type
 * IMAGE.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

/**
 * An image message: the image travels as the attachment; data holds the caption, when one is given.
 */
class AmityImageMessageCreator internal constructor(
    subChannelId: String,
    parentId: String?,
    tags: AmityTags,
    attachment: AmityMessageAttachment,
    metadata: JsonObject?,
    private val caption: String? = null
) : AmityMessageCreator(
    subChannelId = subChannelId,
    attachment = attachment,
    parentId = parentId,
    tags = tags,
    metadata = metadata
) {

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.IMAGE

    /**
     * A new object on every read. A null caption gives {}, while any other caption, even "", gives
     * {"caption": caption}.
     */
    override val data: JsonObject
        get() = JsonObject().apply { caption?.let { addProperty("caption", it) } }

    class Builder {

        /**
         * This and attachment are lateinit, and only Creator.image sets them. Calling build() on a
         * Builder made any other way throws UninitializedPropertyAccessException.
         */
        private lateinit var subChannelId: String
        private var parentId: String? = null
        private lateinit var attachment: AmityMessageAttachment
        private var tags = AmityTags()
        private var metadata: JsonObject? = null
        private var caption: String? = null

        internal fun subChannelId(subChannelId: String): Builder = apply { this.subChannelId = subChannelId }

        fun parentId(parentId: String?): Builder = apply { this.parentId = parentId }

        fun tags(tags: AmityTags): Builder = apply { this.tags = tags }

        internal fun attachment(attachment: AmityMessageAttachment): Builder = apply { this.attachment = attachment }

        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        /**
         * The last call wins, and null removes the caption.
         */
        fun caption(caption: String?): Builder = apply { this.caption = caption }

        fun build(): AmityImageMessageCreator =
            AmityImageMessageCreator(
                subChannelId = subChannelId,
                parentId = parentId,
                tags = tags,
                attachment = attachment,
                metadata = metadata,
                caption = caption
            )
    }
}
