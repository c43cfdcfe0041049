package com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt

import com.syvavia.ekosdk.internal.ReadReceiptEntity
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable

/**
 * The read receipts of sub-channels: the latest segment read on this device and the latest one
 * the server has. Cache reads and writes run on the caller's thread.
 */
internal class ReadReceiptRepository {

    private fun readReceiptDao() = UserDatabase.get().readReceiptDao()

    fun getReadReceipt(subChannelId: String): ReadReceiptEntity? = readReceiptDao().getByIdNow(subChannelId)

    fun getUnsyncReadReceipt(): List<ReadReceiptEntity> = readReceiptDao().getUnsyncReadReceipts()

    fun saveReadReceipts(readReceipts: List<ReadReceiptEntity>) {
        readReceiptDao().save(readReceipts)
    }

    fun updateLatestSyncSegment(subChannelId: String, segment: Int) {
        readReceiptDao().updateLatestSyncSegment(subChannelId, segment)
    }

    /** Tells the server the sub-channel is read up to [segment]. */
    fun markRead(subChannelId: String, segment: Int): Completable {
        val request = JsonObject().apply { addProperty("readToSegment", segment) }
        return AmityHttpClient.get(ReadReceiptApi::class)
            .flatMapCompletable { it.markRead(subChannelId, request) }
    }
}
