/*
 * Builds a post that refers to a poll by its id. The Builder gathers target, text, poll id,
 * metadata and mentions, and build() hands them to the private constructor. Since isCustomDataType
 * is true, post() passes POLL as the data type. The data object, built by composeData, carries the
 * text and the poll id. No files are declared, so the post goes out without attachments.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityPollPostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    private val pollId: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) :
    AmityPostCreator(targetType, targetId, metadata, mentionees) {

    override val text: String = text
    /**
     * Turns on sending postDataType from post(); left false, the poll type would be dropped and
     * only data would be sent.
     */
    override val isCustomDataType: Boolean
        get() = true
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.POLL

    /**
     * With text "Pick one" and pollId "p9", data becomes {"text":"Pick one","pollId":"p9"}.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            addProperty("pollId", pollId)
        }
    }

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var pollId: String = ""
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

        /**
         * Internal like targetType and targetId, so only code in this module can choose the poll.
         * An unset id stays empty.
         */
        internal fun pollId(pollId: String): Builder {
            this.pollId = pollId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Overwrites mentionees with a single USER entry for all the given ids.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * pollId is passed fourth, matching the constructor.
         */
        fun build(): AmityPollPostCreator {
            return AmityPollPostCreator(
                targetType,
                targetId,
                text,
                pollId,
                metadata,
                mentionees
            )
        }
    }
}
