package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

/** Edits the message [messageId]: its data, tags, metadata and mentions (null leaves one as it is). */
internal class MessageUpdateUseCase {
    fun execute(
        messageId: String,
        data: JsonObject?,
        tags: AmityTags?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Completable = MessageRepository().updateMessage(messageId, data, tags, metadata, mentionees)
}
