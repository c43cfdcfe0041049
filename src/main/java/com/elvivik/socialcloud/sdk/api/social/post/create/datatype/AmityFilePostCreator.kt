/*
 * Collects the pieces of a file post in a Builder and turns them into a creator that the inherited
 * post() sends. The Builder's setters only store values, and build() passes whatever is stored to
 * the private constructor, so any field never set stays at its default. Because isCustomDataType
 * is not overridden, post() sends no data type for this post. The files set here reach the base
 * class through files, where each one becomes an attachment tagged with the FILE type's apiKey.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityFilePostCreator private constructor(
    targetType: String,
    targetId: String,
    text: String,
    files: List<AmityFile>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) :
    AmityPostCreator(targetType, targetId, metadata, mentionees) {

    override val text: String = text
    /**
     * Read by the base class's getAttachments; an empty list makes it return null, so the post is
     * created with no attachments.
     */
    override val files: List<AmityFile> = files
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.FILE

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var files: List<AmityFile> = mutableListOf()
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
         * The varargs are copied into a new list on each call, so a later call replaces earlier
         * files rather than adding to them.
         */
        internal fun files(vararg files: AmityFile): Builder {
            this.files = files.toList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Replaces any earlier mentionees with a single USER target holding all the ids, so only
         * the last call's list is kept.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build(): AmityFilePostCreator {
            return AmityFilePostCreator(targetType, targetId, text, files, metadata, mentionees)
        }
    }
}
