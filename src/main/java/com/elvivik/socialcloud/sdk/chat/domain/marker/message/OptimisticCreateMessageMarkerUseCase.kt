package com.elvivik.socialcloud.sdk.chat.domain.marker.message

import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerRepository
import com.elvivik.socialcloud.sdk.core.MarkerSyncEngine
import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/**
 * A message the current user just sent has been read and received by no one yet: its marker is
 * cached at zero counts at once (for channels whose type keeps markers), so read receipts show
 * without waiting for the server's marker.
 */
internal class OptimisticCreateMessageMarkerUseCase {

    fun execute(dto: MessageQueryDto): Completable {
        val markers = dto.messages
            .filter { MarkerSyncEngine.isMarkerSyncSupport(it.channelType) }
            .map { message ->
                MessageMarkerEntity().apply {
                    messageId = message.messageId
                    subChannelId = message.subChannelId
                    readCount = 0
                    deliveredCount = 0
                    val now = DateTime()
                    createdAt = message.createdAt ?: now
                    updatedAt = now
                }
            }
        return MessageMarkerRepository().saveMessageMarkers(markers)
    }
}
