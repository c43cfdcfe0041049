package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostEditUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

/**
 * A class that represents a post update.
 *
 */

class AmityPostUpdate(
    private val postId: String,
    private val text: String?,
    private val metadata: JsonObject?,
    private val mentionees: List<String>?,
    private val attachments: List<AmityPostAttachment>?
) {

    /**
     * A builder class for configuring and creating instances of AmityPostUpdate.
     * @param postId The ID of the post to be updated
     */
    class Builder(private val postId: String) {

        /**
         * Sets optional properties to customize the Builder before updating a post.
         * @param text Sets new content for the post.
         * @param metadata Sets an updated metadata JSON object for the post being updated.
         * @param mentionees Sets a list of User ids for new mention users of the post being updated.
         * @param attachments Sets a list of [`AmityPostAttachment`].
         */
        private var text: String? = null
        /**
         * Calling a setter again overwrites the earlier value.
         */
        private var metadata: JsonObject? = null
        private var mentionees: List<String>? = null
        private var attachments: List<AmityPostAttachment>? = null

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        fun text(text: String) = apply {
            this.text = text
        }

        fun mentionUsers(userIds: List<String>) = apply {
            mentionees = userIds
        }

        fun attachments(vararg attachments: AmityVideo) = apply {
            // All three attachments() overloads write the same field, so each call replaces the
            // earlier list and images, videos and files cannot be mixed. With no arguments the
            // result is an empty list, not null.
            this.attachments = ArrayList<AmityPostAttachment>(attachments.size).also {
                for (info: AmityVideo in attachments) {
                    it.add(AmityPostAttachment(info.fileId, AmityPost.DataType.VIDEO.apiKey))
                }
            }
        }

        fun attachments(vararg attachments: AmityImage) = apply {
            this.attachments = ArrayList<AmityPostAttachment>(attachments.size).also {
                for (info: AmityImage in attachments) {
                    it.add(AmityPostAttachment(info.fileId, AmityPost.DataType.IMAGE.apiKey))
                }
            }
        }

        fun attachments(vararg attachments: AmityFile) = apply {
            this.attachments = ArrayList<AmityPostAttachment>(attachments.size).also {
                for (info: AmityFile in attachments) {
                    it.add(AmityPostAttachment(info.fileId, AmityPost.DataType.FILE.apiKey))
                }
            }
        }

        /**
         * Builds the AmityPostUpdate instance based on the provided parameters.
         */
        fun build(): AmityPostUpdate =
            AmityPostUpdate(postId, text, metadata, mentionees, attachments)
    }

    /**
     * When text was never set, this returns an empty JsonObject, because the "text" key is added
     * only for non-null text.
     */
    private fun getData(): JsonObject {
        val data = JsonObject()
        text?.let {
            data.addProperty("text", it)
        }
        return data
    }

    /**
     * Call to apply the post update.
     * @return Completable operation that can be subscribed to via the `subscribe()` method.
     * The `onComplete` block refers to successfully updating a post.
     * The `onError` block includes an `Throwable` error.
     */
    fun apply(): Completable {
        // metadata, mentionees and attachments stay null unless their setters were called. They
        // are passed separately from the data object built by getData().
        return PostEditUseCase().execute(postId, getData(), metadata, mentionees, attachments)
    }
}
