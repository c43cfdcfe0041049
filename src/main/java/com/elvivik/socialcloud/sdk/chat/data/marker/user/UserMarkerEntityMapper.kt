/*
 * Copies each user marker DTO into a cache row, keeping list order.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.UserMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.UserMarkerDto
import org.joda.time.DateTime

/** The user's overall marker (total unread count, mention, last sync), as its cache row. */
internal class UserMarkerEntityMapper : EntityMapper<UserMarkerDto, UserMarkerEntity>() {

    override fun map(list: List<UserMarkerDto>): List<UserMarkerEntity> = list.map { dto ->
        UserMarkerEntity().apply {
            userId = dto.userId
            unreadCount = dto.unreadCount
            // A missing lastSyncAt, like missing createdAt and updatedAt, becomes the mapping
            // time, so these three times are never null in the row.
            lastSyncAt = dto.lastSyncAt ?: DateTime()
            hasMentioned = dto.hasMentioned
            createdAt = dto.createdAt ?: DateTime()
            updatedAt = dto.updatedAt ?: DateTime()
        }
    }
}
