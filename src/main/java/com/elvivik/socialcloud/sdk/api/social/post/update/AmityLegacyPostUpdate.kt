/*
 * Base for post edits: a subclass supplies the edited content through getData, and apply sends it
 * to PostEditUseCase together with the stored metadata, mentionees and attachments as one
 * Completable.
 */
package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostEditUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

abstract class AmityLegacyPostUpdate(
    private val postId: String,
    private val metadata: JsonObject?,
    private val mentionees: List<String>?,
    private val attachments: List<AmityPostAttachment>?
) {
    /**
     * Called from apply each time it runs, so the subclass alone decides which content fields the
     * edit carries.
     */
    internal abstract fun getData(): JsonObject
    fun apply(): Completable {
        return PostEditUseCase().execute(postId, getData(), metadata, mentionees, attachments)
    }

    abstract class Builder(private val postId: String) {
        abstract fun metadata(metadata: JsonObject): Builder
        abstract fun text(text: String?): Builder
        abstract fun mentionUsers(userIds: List<String>): Builder
        abstract fun build(): AmityLegacyPostUpdate
    }
}
