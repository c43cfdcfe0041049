/*
 * Builds a custom message for a sub-channel. AmityMessageCreationTarget.Creator.custom starts the
 * Builder with the sub-channel and the caller's JsonObject, and the caller may add a parent, tags
 * and metadata. send() then posts it with type CUSTOM.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

/** A custom message: its data is the caller's own key/value object, sent as it is. */
class AmityCustomMessageCreator internal constructor(
    subChannelId: String,
    parentId: String?,
    tags: AmityTags,
    metadata: JsonObject?,
    private val customData: JsonObject
) : AmityMessageCreator(
    subChannelId = subChannelId,
    parentId = parentId,
    tags = tags,
    metadata = metadata
) {

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.CUSTOM

    /** A copy, so sending does not change the caller's object. */
    override val data: JsonObject
        get() = customData.deepCopy()

    class Builder {

        private lateinit var subChannelId: String
        private var parentId: String? = null
        // Holds the caller's object itself. Set only through Creator.custom, and build() throws if
        // it was never set.
        private lateinit var data: JsonObject
        private var tags = AmityTags()
        private var metadata: JsonObject? = null

        internal fun subChannelId(subChannelId: String): Builder = apply { this.subChannelId = subChannelId }

        internal fun data(data: JsonObject): Builder = apply { this.data = data }

        fun parentId(parentId: String?): Builder = apply { this.parentId = parentId }

        fun tags(tags: AmityTags): Builder = apply { this.tags = tags }

        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        fun build(): AmityCustomMessageCreator =
            AmityCustomMessageCreator(
                subChannelId = subChannelId,
                parentId = parentId,
                tags = tags,
                metadata = metadata,
                customData = data
            )
    }
}
