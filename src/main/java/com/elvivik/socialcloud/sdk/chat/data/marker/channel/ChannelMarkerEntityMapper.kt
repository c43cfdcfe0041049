/*
 * Turns channel marker DTOs from the server into cache rows, one row per DTO in list order. Every
 * field is copied, and a missing createdAt or updatedAt becomes the time of mapping.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.channel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.ChannelMarkerDto
import org.joda.time.DateTime

/** The user's marker of a channel (its unread count and mention), as its cache row. */
internal class ChannelMarkerEntityMapper : EntityMapper<ChannelMarkerDto, ChannelMarkerEntity>() {

    /**
     * An empty list maps to an empty list without touching anything else.
     */
    override fun map(list: List<ChannelMarkerDto>): List<ChannelMarkerEntity> = list.map { dto ->
        ChannelMarkerEntity().apply {
            channelId = dto.channelId
            userId = dto.userId
            unreadCount = dto.unreadCount
            isDeleted = dto.isDeleted
            hasMentioned = dto.hasMentioned
            createdAt = dto.createdAt ?: DateTime()
            updatedAt = dto.updatedAt ?: DateTime()
        }
    }
}
