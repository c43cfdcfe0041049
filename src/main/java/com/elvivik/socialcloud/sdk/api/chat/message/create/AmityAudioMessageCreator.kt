/*
 * Builds an audio message for a sub-channel. AmityMessageCreationTarget.Creator.audio starts the
 * Builder with the sub-channel and the attachment, and the caller may add a parent, tags and
 * metadata. The built creator sends through the inherited send() with type AUDIO.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

/**
 * An audio message: the recording travels as the attachment, so data stays empty.
 */
class AmityAudioMessageCreator internal constructor(
    subChannelId: String,
    parentId: String?,
    tags: AmityTags,
    attachment: AmityMessageAttachment,
    metadata: JsonObject?
) : AmityMessageCreator(
    subChannelId = subChannelId,
    attachment = attachment,
    parentId = parentId,
    tags = tags,
    metadata = metadata
) {

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.AUDIO

    /**
     * A new empty object on every read, so nothing a caller adds to it is kept.
     */
    override val data: JsonObject
        get() = JsonObject()

    /**
     * subChannelId and attachment are set only through Creator.audio. build() without them throws
     * UninitializedPropertyAccessException. Tags start as a new AmityTags and metadata starts as
     * null.
     */
    class Builder {

        private lateinit var subChannelId: String
        private var parentId: String? = null
        private lateinit var attachment: AmityMessageAttachment
        private var tags = AmityTags()
        private var metadata: JsonObject? = null

        internal fun subChannelId(subChannelId: String): Builder = apply { this.subChannelId = subChannelId }

        fun parentId(parentId: String?): Builder = apply { this.parentId = parentId }

        fun tags(tags: AmityTags): Builder = apply { this.tags = tags }

        internal fun attachment(attachment: AmityMessageAttachment): Builder = apply { this.attachment = attachment }

        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        fun build(): AmityAudioMessageCreator =
            AmityAudioMessageCreator(
                subChannelId = subChannelId,
                parentId = parentId,
                tags = tags,
                attachment = attachment,
                metadata = metadata
            )
    }
}
