/*
 * Builds a post that points at an existing live stream by id rather than carrying files. The
 * Builder stores target, text, stream id, metadata and mentions, and build() hands them to the
 * private constructor. Because isCustomDataType returns true, post() sends LIVE_STREAM as the data
 * type. The data object is composeData's text plus streamId, not the base class's text-only
 * object. No files are declared, so getAttachments returns null and the post has no attachments.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityLiveStreamPostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    private val streamId: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) :
    AmityPostCreator(targetType, targetId, metadata, mentionees) {
    override val text: String = text
    /**
     * With this true, post() passes postDataType instead of null.
     */
    override val isCustomDataType: Boolean
        get() = true
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.LIVE_STREAM

    /**
     * For text "Live now" and streamId "s1" this yields {"text":"Live now","streamId":"s1"}. The
     * stream id sits inside data, not among the attachments.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            addProperty("streamId", streamId)
        }
    }

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var streamId: String = ""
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
         * Unlike targetType and targetId, this is public. If it is never called, the id sent is
         * the empty default.
         */
        fun streamId(streamId: String): Builder {
            this.streamId = streamId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * A later call replaces the earlier mention list instead of merging with it.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Arguments go in the constructor's order, with streamId fourth.
         */
        fun build(): AmityLiveStreamPostCreator {
            return AmityLiveStreamPostCreator(
                targetType,
                targetId,
                text,
                streamId,
                metadata,
                mentionees
            )
        }
    }
}
