/*
 * Saves the markers that arrive with a page of a message's readers. persist drops null entries and
 * hands both lists to persistMarkers, which the delivered-users persister also calls. Message
 * markers are written first, then sub-channel markers mapped to cache rows.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MessageMarkerDto
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkerDto
import io.reactivex.rxjava3.core.Completable

/**
 * Stores a page of a message's readers: the users were cached when the page was fetched
 * (MessageReadUsersComposerUseCase), so this keeps the message and sub-channel markers sent with it.
 */
internal class MessageReadUsersPersister : QueryPersister<MessageReadUsersQueryDto>() {

    /**
     * persistMarkers takes non-null lists, so null entries in the payload are removed here.
     */
    override fun persist(dto: MessageReadUsersQueryDto): Completable =
        persistMarkers(dto.messageMarkers.filterNotNull(), dto.subChannelMarkers.filterNotNull())

    companion object {
        fun persistMarkers(
            messageMarkers: List<MessageMarkerDto>,
            subChannelMarkers: List<SubChannelMarkerDto>
        ): Completable {
            // andThen starts the sub-channel write only after the message markers are saved, and
            // an error there skips it. The sub-channel markers are mapped while the chain is
            // built, before anyone subscribes.
            return MessageMarkerRepository().saveMessageMarkerDtos(messageMarkers)
                .andThen(
                    SubChannelMarkerLocalDataStore().saveSubChannelMarkers(
                        SubChannelMarkerEntityMapper().map(subChannelMarkers)
                    )
                )
        }
    }
}
