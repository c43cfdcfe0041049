/*
 * The stored preview is looked up inside Completable.defer, so each subscription compares against
 * the row as it stands at that moment.
 */
package com.elvivik.socialcloud.sdk.chat.domain.message.preview

import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity

import io.reactivex.rxjava3.core.Completable

/**
 * An edited (or deleted) message replaces its sub-channel's preview only when that preview is of
 * the same message; observers of the sub-channel are told.
 */
internal class MessagePreviewUpdatedUseCase {

    fun execute(messagePreview: MessagePreviewEntity): Completable {
        return Completable.defer {
            val repository = MessagePreviewRepository()
            val current = repository.getMessagePreviewBySubChannelId(messagePreview.subChannelId)
            // If the stored preview is of another message, the row is left untouched and observers
            // are not notified.
            if (current?.messagePreviewId != messagePreview.messagePreviewId) {
                Completable.complete()
            } else {
                // The incoming entity is mutated in place to keep stored values for fields the
                // event lacked. For example, an update event whose sub-channel had no name keeps
                // the name already stored.
                val preview = messagePreview.also {
                    it.subChannelName = it.subChannelName ?: current.subChannelName
                    it.subChannelUpdatedAt = it.subChannelUpdatedAt ?: current.subChannelUpdatedAt
                }
                // The save runs before the notification, so if the save fails, observers are not
                // told.
                repository.saveMessagePreviews(listOf(preview))
                    .andThen(Completable.fromAction { SubChannelRepository().notifyChanges(preview.subChannelId) })
            }
        }
    }
}
