/*
 * Base for message edits. Subclasses supply the data, tags, metadata and mentionees to change, and
 * apply() reads all four getters when it is called. It sends those values with the message id to
 * MessageUpdateUseCase and returns that Completable. Because the getters are internal and
 * abstract, subclasses can only be written inside this module.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.update

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.MessageUpdateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

abstract class AmityMessageUpdate(
    private val messageId: String
) {
    internal abstract fun getData(): JsonObject?
    internal abstract fun getTags(): AmityTags?
    internal abstract fun getMetadata(): JsonObject?
    internal abstract fun getMentionees(): List<AmityMentioneeTarget>?

    fun apply(): Completable {
        return MessageUpdateUseCase().execute(
            messageId = messageId,
            data = getData(),
            tags = getTags(),
            metadata = getMetadata(),
            mentionees = getMentionees()
        )
    }

}
