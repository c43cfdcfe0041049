/*
 * Describes an edit to a text message: new text, tags, metadata and a list of user or channel
 * mentions. Builder gathers these and leaves each one null until it is set. build() hands them to
 * the constructor, and the inherited apply() sends them on.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityTextMessageUpdate(
        messageId: String,
        private val text: String?,
        private val tags: AmityTags?,
        private val metadata: JsonObject?,
        private val mentionees: List<AmityMentioneeTarget>?
) : AmityMessageUpdate(messageId) {

    override fun getData(): JsonObject? {
        // Wraps the text in a JSON object with a single text property, so "hi" becomes
        // {"text":"hi"}; when no text was set the result is null rather than an empty object.
        return text?.run {
            JsonObject().apply { addProperty("text", text) }
        }
    }

    override fun getTags(): AmityTags? {
        return tags
    }

    override fun getMetadata(): JsonObject? {
        return metadata
    }

    override fun getMentionees(): List<AmityMentioneeTarget>? {
        return mentionees
    }

    class Builder(private val messageId: String) {

        private var text: String? = null
        private var tags: AmityTags? = null
        private var metadata: JsonObject? = null
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun text(text: String) = apply {
            this.text = text
        }

        fun tags(tags: AmityTags) = apply {
            this.tags = tags
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        fun mentionUsers(userIds: List<String>) = apply {
            // The list is created lazily so that mentionees stays null, not empty, when no mention
            // method is ever called.
            if (mentionees == null) {
                mentionees = mutableListOf()
            }

            // Each call appends one more USER target that holds all of the given ids, so two calls
            // give two separate entries rather than one merged list.
            mentionees?.add(
                    AmityMentioneeTarget(
                            AmityMentionType.USER.apiKey,
                            userIds
                    )
            )
        }

        fun mentionChannel() = apply {
            if (mentionees == null) {
                mentionees = mutableListOf()
            }

            // The CHANNEL target is built from the type key alone, and each call adds another
            // entry.
            mentionees?.add(
                    AmityMentioneeTarget(
                            AmityMentionType.CHANNEL.apiKey,
                    )
            )
        }

        fun build() = AmityTextMessageUpdate(
                messageId,
                text,
                tags,
                metadata,
                mentionees
        )
    }

}
