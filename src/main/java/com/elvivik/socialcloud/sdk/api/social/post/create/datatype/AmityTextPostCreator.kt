/*
 * Builds a plain text post from a Builder that holds target, text, metadata and mentions. build()
 * passes the stored values to the private constructor, and post() is inherited. Data is only the
 * text object from the base composeData. No data type is sent, and without files there are no
 * attachments.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityTextPostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) :
    AmityPostCreator(targetType, targetId, metadata, mentionees) {

    override val text: String = text
    /**
     * Not custom, so post() passes null here; the type is not sent explicitly.
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.TEXT

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Replaces earlier mentions with one USER target listing every id given in this call.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Values are forwarded unchecked, so an unset text goes out as an empty string.
         */
        fun build(): AmityTextPostCreator {
            return AmityTextPostCreator(targetType, targetId, text, metadata, mentionees)
        }
    }
}
