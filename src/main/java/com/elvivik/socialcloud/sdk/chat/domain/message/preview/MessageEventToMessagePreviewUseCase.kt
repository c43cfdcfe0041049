/*
 * Turns created, updated and deleted message events into preview rows through
 * MessagePreviewEntityMapper. All three event types carry a message and a sub-channel and are
 * mapped alike.
 */
package com.elvivik.socialcloud.sdk.chat.domain.message.preview

import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewEntityMapper
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity

/** The preview a message event makes (with its sub-channel's info); null for other events. */
internal class MessageEventToMessagePreviewUseCase {

    fun execute(event: MessagePreviewEvent): MessagePreviewEntity? {
        val (message, subChannel) = when (event) {
            is MessagePreviewEvent.MessageCreated -> event.message to event.subChannel
            is MessagePreviewEvent.MessageUpdated -> event.message to event.subChannel
            is MessagePreviewEvent.MessageDeleted -> event.message to event.subChannel
            else -> return null
        }
        val mapper = MessagePreviewEntityMapper()
        // If the sub-channel lacks its id, name or update time, toSubChannelInfo returns null and
        // the preview gets no sub-channel name or update time.
        return mapper.map(mapper.toMesssagePreview(message), mapper.toSubChannelInfo(subChannel))
    }
}
