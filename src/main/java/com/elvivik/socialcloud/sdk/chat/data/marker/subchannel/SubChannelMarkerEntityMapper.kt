/*
 * Turns sub-channel marker DTOs into database entities, one at a time or as a list.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.SubChannelMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkerDto

import org.joda.time.DateTime

internal class SubChannelMarkerEntityMapper : EntityMapper<SubChannelMarkerDto, SubChannelMarkerEntity>() {

    fun map(dto: SubChannelMarkerDto): SubChannelMarkerEntity {
        return SubChannelMarkerEntity().apply {
            subChannelId = dto.subChannelId
            channelId = dto.channelId
            lastSegment = dto.lastSegment
            // A missing timestamp is set to the moment of mapping, so the entity never holds a
            // null date.
            createdAt = dto.createdAt ?: DateTime()
            updatedAt = dto.updatedAt ?: DateTime()
        }
    }

    /**
     * An empty list maps to an empty list.
     */
    override fun map(list: List<SubChannelMarkerDto>): List<SubChannelMarkerEntity> {
        return list.map { map(it) }
    }

}
