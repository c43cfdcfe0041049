package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageMarkerDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/** The read and delivered counts of messages, fetched from the server and cached per message. */
internal class MessageMarkerRepository {

    /** Fetches the markers of these messages and caches them (nothing is asked for an empty list). */
    fun fetchMessageMarker(messageIds: List<String>): Completable {
        if (messageIds.isEmpty()) return Completable.complete()
        return AmityHttpClient.get(MessageMarkerApi::class)
            .flatMap { it.queryMessageMarkers(messageIds) }
            .flatMapCompletable { dto -> saveMessageMarkerDtos(dto.messageMarkers) }
    }

    fun saveMessageMarkerDtos(markers: List<MessageMarkerDto>): Completable =
        saveMessageMarkers(markers.map { toEntity(it) })

    fun saveMessageMarkers(markers: List<MessageMarkerEntity>): Completable {
        return Completable.fromAction {
            if (markers.isNotEmpty()) {
                UserDatabase.get().messageMarkerDao().save(markers)
            }
        }
    }

    /** 0 when the message has no cached marker. */
    fun getReadCount(messageId: String): Int =
        UserDatabase.get().messageMarkerDao().getByIdNowImpl(messageId)?.readCount ?: 0

    /** 0 when the message has no cached marker. */
    fun getDeliveredCount(messageId: String): Int =
        UserDatabase.get().messageMarkerDao().getByIdNowImpl(messageId)?.deliveredCount ?: 0

    private fun toEntity(dto: MessageMarkerDto): MessageMarkerEntity {
        return MessageMarkerEntity().apply {
            messageId = dto.messageId
            subChannelId = dto.subChannelId
            readCount = dto.readCount
            deliveredCount = dto.deliveredCount
            createdAt = dto.createdAt ?: DateTime()
            updatedAt = dto.updatedAt ?: DateTime()
        }
    }
}
