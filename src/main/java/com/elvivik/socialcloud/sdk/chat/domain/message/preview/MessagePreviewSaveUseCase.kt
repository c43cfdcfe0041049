package com.elvivik.socialcloud.sdk.chat.domain.message.preview

import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity

import io.reactivex.rxjava3.core.Completable

/**
 * A new message becomes its sub-channel's preview unless the stored preview is of a later message
 * (higher segment); observers of the sub-channel are told.
 */
internal class MessagePreviewSaveUseCase {

    fun execute(messagePreview: MessagePreviewEntity): Completable {
        return Completable.defer {
            val repository = MessagePreviewRepository()
            val current = repository.getMessagePreviewBySubChannelId(messagePreview.subChannelId)
            if (current != null && current.segment > messagePreview.segment) {
                Completable.complete()
            } else {
                repository.saveMessagePreviews(listOf(messagePreview))
                    .andThen(Completable.fromAction { SubChannelRepository().notifyChanges(messagePreview.subChannelId) })
            }
        }
    }
}
