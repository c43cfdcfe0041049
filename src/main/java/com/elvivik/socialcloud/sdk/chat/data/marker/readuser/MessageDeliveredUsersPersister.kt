/*
 * Stores a page of a message's delivered users by saving the message and sub-channel markers it
 * carries. It uses the same routine as the read-users persister.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import io.reactivex.rxjava3.core.Completable

/** As MessageReadUsersPersister, for the users a message was delivered to. */
internal class MessageDeliveredUsersPersister : QueryPersister<MessageDeliveredUsersQueryDto>() {

    /**
     * Unlike the read-users path, the marker lists are passed on without filterNotNull.
     */
    override fun persist(dto: MessageDeliveredUsersQueryDto): Completable =
        MessageReadUsersPersister.persistMarkers(dto.messageMarkers, dto.subChannelMarkers)
}
