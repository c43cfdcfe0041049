/*
 * Describes an edit to a custom message whose new content is an arbitrary JSON object, with
 * optional tags. Builder leaves both null until data() or tags() is called, and build() passes
 * them straight through. The inherited apply() sends them on, while this class always reports
 * mentionees and metadata as null.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.update

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityCustomTextMessageUpdate(
    messageId: String,
    private val data: JsonObject?,
    private val tags: AmityTags?
) : AmityMessageUpdate(messageId) {

    override fun getData(): JsonObject? {
        return data
    }

    override fun getTags(): AmityTags? {
        return tags
    }

    override fun getMentionees(): List<AmityMentioneeTarget>? {
        return null
    }

    override fun getMetadata(): JsonObject? {
        return null
    }

    class Builder(private val messageId: String) {

        private var data: JsonObject? = null
        private var tags: AmityTags? = null

        fun data(data: JsonObject) = apply {
            this.data = data
        }

        fun tags(tags: AmityTags) = apply {
            this.tags = tags
        }

        fun build() = AmityCustomTextMessageUpdate(
            messageId = messageId,
            data = data,
            tags = tags
        )
    }

}
