/*
 * Maps the user's sub-channel marker DTOs to cache rows, one per DTO. The public list overload
 * delegates to a private per-item overload that copies each field, including the read and
 * delivered segments.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.UserSubChannelMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.UserSubChannelMarkerDto

import org.joda.time.DateTime

/** The user's read marker of a sub-channel, as its cache row; missing timestamps become now, as for sub-channel markers. */
internal class UserSubChannelMarkerEntityMapper : EntityMapper<UserSubChannelMarkerDto, UserSubChannelMarkerEntity>() {

    /**
     * Order and length are kept; an empty list yields an empty list.
     */
    override fun map(list: List<UserSubChannelMarkerDto>): List<UserSubChannelMarkerEntity> {
        return list.map { map(it) }
    }

    /**
     * This private overload shares the name and is chosen by its single-DTO parameter.
     */
    private fun map(dto: UserSubChannelMarkerDto): UserSubChannelMarkerEntity {
        return UserSubChannelMarkerEntity().apply {
            subChannelId = dto.subChannelId
            channelId = dto.channelId
            userId = dto.userId
            unreadCount = dto.unreadCount
            readToSegment = dto.readToSegment
            deliveredToSegment = dto.deliveredToSegment
            hasMentioned = dto.hasMentioned
            // DateTime() is the current time, so a row without timestamps looks freshly created
            // and its times are never null.
            createdAt = dto.createdAt ?: DateTime()
            updatedAt = dto.updatedAt ?: DateTime()
        }
    }
}
