package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

/**
 * AmityVideoPostCreator is a class that contains post data that can be used for creating video posts
 *
 */
class AmityVideoPostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    private val videos: List<AmityVideo>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreator(
    targetType,
    targetId,
    metadata,
    mentionees
) {

    /**
     * Returned as set on the builder, so a post built without text() carries the empty string.
     */
    override val text: String = text

    override val files: List<AmityVideo>
        get() = videos

    override val postDataType: AmityPost.DataType
        // The data type is fixed to VIDEO whatever the video list holds, even when it is empty.
        get() = AmityPost.DataType.VIDEO

    class Builder {

        private var mentionees: List<AmityMentioneeTarget>? = null
        /**
         * targetType and targetId start empty, and build() does not check them, so an unset target
         * reaches the post creator as an empty string.
         */
        private var targetType = ""
        private var targetId = ""
        private var metadata: JsonObject? = null
        private var text = ""
        /**
         * Starts as an empty list, so build() never passes null videos.
         */
        private var videos: List<AmityVideo> = ArrayList()

        fun build(): AmityVideoPostCreator =
            AmityVideoPostCreator(targetType, targetId, text, videos, metadata, mentionees)

        /**
         * Mention users when posting.
         *
         * @param userIds : Specify array of user ids to be mentioned.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mentions rather than adding to them; all given ids go into a
            // single USER target.
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Set metadata.
         *
         * @param metadata : Specify metadata.
         */
        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Set target id of the post.
         *
         * @param targetId : Specify targetId.
         */
        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        /**
         * Set target type and create post on a community or user's timeline.
         *
         * @param targetType : Specify target type eg 'community', 'user'.
         * @see [AmityPost.TargetType]
         */
        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        /**
         * Set text when posting.
         *
         * @param text : Specify text.
         */
        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * Add videos.
         *
         * @param videos : Specify videos to be added.
         */
        internal fun videos(vararg videos: AmityVideo): Builder {
            // Each call replaces the previous videos; asList wraps the vararg array, in the order
            // given.
            this.videos = videos.asList()
            return this
        }

    }
}
