/*
 * Wraps the message preview DAO of the current UserDatabase. Saves and sub-channel info updates
 * are wrapped in Completables and touch the database only on subscription, while lookups and
 * deletes run at once. A preview can be found by message id, sub-channel id or channel id.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.preview

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity

import io.reactivex.rxjava3.core.Completable

import org.joda.time.DateTime

/** The cached previews (latest message) of sub-channels and channels. Reads run on the caller's thread. */
internal class MessagePreviewRepository {

    /**
     * The DAO is fetched on every call rather than held in a field, so each operation uses
     * whatever database UserDatabase.get() returns at that moment.
     */
    private fun previewDao() = UserDatabase.get().messagePreviewDao()

    fun saveMessagePreviews(messagePreviews: List<MessagePreviewEntity>): Completable {
        return Completable.fromAction { previewDao().save(messagePreviews) }
    }

    fun getMessagePreview(messageId: String): MessagePreviewEntity? = previewDao().getByIdMessageIdNow(messageId)

    fun getMessagePreviewBySubChannelId(subChannelId: String): MessagePreviewEntity? = previewDao().getByIdNow(subChannelId)

    fun getMessagePreviewByChannelId(channelId: String): MessagePreviewEntity? = previewDao().getByChannelId(channelId)

    /**
     * Runs synchronously, unlike saveMessagePreviews.
     */
    fun deleteMessagePreview(messageId: String) {
        previewDao().deleteById(messageId)
    }

    fun clearAllMessagePreviews() {
        previewDao().deleteAll()
    }

    fun clearDeletedMessagePreviews() {
        previewDao().clearDeletedMessagePreviews()
    }

    fun updateSubChannelInfo(subChannelId: String, subChannelName: String, subChannelUpdatedAt: DateTime): Completable {
        return Completable.fromAction { previewDao().updateSubChannelInfo(subChannelId, subChannelName, subChannelUpdatedAt) }
    }
}
