/*
 * Collects the fields of a text chat message through a fluent builder and turns them into a
 * creator whose payload is a one-property JSON object holding the text. Builder setters only store
 * values. build() hands them all to the private constructor, which forwards the shared fields to
 * AmityMessageCreator and keeps the text for the data getter. subChannelId and text must both be
 * set before build(), because reading an unset lateinit property throws.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityTextMessageCreator private constructor(
    subChannelId: String,
    parentId: String?,
    metadata: JsonObject?,
    tags: AmityTags,
    mentionees: List<AmityMentioneeTarget>,
    private val text: String,
) : AmityMessageCreator(
    subChannelId = subChannelId,
    parentId = parentId,
    tags = tags,
    metadata = metadata,
    mentionees = mentionees
) {

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.TEXT

    /**
     * Built anew on each read and keyed by the TEXT data type's apiKey, so the text "hi" becomes a
     * single property with that key and the value "hi".
     */
    override val data: JsonObject
        get() = JsonObject().apply { addProperty(dataType.apiKey, text) }

    class Builder {

        private lateinit var subChannelId: String
        private var parentId: String? = null
        private var metadata: JsonObject? = null
        private var tags = AmityTags()
        /**
         * Each mention call appends its own target, so calling mentionUsers twice with two id
         * lists yields two USER targets rather than one merged list.
         */
        private var mentionees: MutableList<AmityMentioneeTarget> = mutableListOf()
        private lateinit var text: String

        internal fun subChannelId(subChannelId: String): Builder {
            this.subChannelId = subChannelId
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        internal fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            mentionees.add(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun mentionChannel(): Builder {
            // The channel target carries only the type key and no user ids.
            mentionees.add(AmityMentioneeTarget(AmityMentionType.CHANNEL.apiKey))
            return this
        }

        fun build(): AmityTextMessageCreator =
            AmityTextMessageCreator(
                subChannelId = subChannelId,
                parentId = parentId,
                metadata = metadata,
                tags = tags,
                mentionees = mentionees,
                text = text
            )
    }

}
