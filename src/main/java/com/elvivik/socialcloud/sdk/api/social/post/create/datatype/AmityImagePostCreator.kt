/*
 * Collects the pieces of an image post in a Builder and turns them into a creator that the
 * inherited post() sends. Setters only store values, and build() forwards them unchanged, leaving
 * unset fields at their defaults. No custom data type is declared, so post() sends the data as
 * plain text and passes no data type. The images become attachments in the base class, each tagged
 * with the IMAGE type's apiKey, provided that type counts as an attachment type there.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityImagePostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    files: List<AmityImage>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) :
    AmityPostCreator(targetType, targetId, metadata, mentionees) {

    override val text: String = text
    /**
     * Overrides the base List<AmityFileInfo>?, which compiles only because AmityImage is a subtype
     * of AmityFileInfo. Each image's fileId becomes one attachment.
     */
    override val files: List<AmityImage> = files
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.IMAGE

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var files: List<AmityImage> = mutableListOf()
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
         * Copies the varargs into a new list, replacing any images set before; calling it with no
         * images leaves an empty list and so no attachments.
         */
        internal fun images(vararg files: AmityImage): Builder {
            this.files = files.toList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Each call overwrites the mentionees with one USER target, for example ids ["a","b"] give
         * one target listing both.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Stored values are not checked, so a target never set reaches the server as an empty
         * string.
         */
        fun build(): AmityImagePostCreator {
            return AmityImagePostCreator(targetType, targetId, text, files, metadata, mentionees)
        }
    }
}
