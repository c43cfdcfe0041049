/*
 * Converts community membership DTOs into CommunityMembershipEntity objects. update chooses
 * between a stored membership and an incoming one by updatedAt.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

interface EkoCommunityMembershipMapper :
    EkoObjectMapper<@JvmSuppressWildcards EkoCommunityMembershipDto, @JvmSuppressWildcards CommunityMembershipEntity> {

    /**
     * The incoming membership wins on a later or equal updatedAt. Example: stored 08:00 and
     * incoming 08:05 keeps the incoming copy, while incoming 07:55 keeps the stored one.
     */
    override fun update(
        objectOnDisk: CommunityMembershipEntity,
        objectToSave: CommunityMembershipEntity
    ): CommunityMembershipEntity {
        return if (
            objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt) ||
            objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        ) {
            objectToSave
        } else {
            objectOnDisk
        }
    }

    companion object {

        val MAPPER: EkoCommunityMembershipMapper = object : EkoCommunityMembershipMapper {
            override fun map(dto: EkoCommunityMembershipDto): CommunityMembershipEntity {
                // A membership needs both a user and a community. A null or empty value in either
                // one throws AmityException before any entity is built, which keeps the !! below
                // from failing.
                if (dto.userId.isNullOrEmpty() || dto.communityId.isNullOrEmpty()) {
                    throw AmityException.create(
                        "Fail to persist community membership",
                        null,
                        AmityError.UNKNOWN
                    )
                }
                val entity = CommunityMembershipEntity()
                // id is copied as given, without the emptiness check applied to userId and
                // communityId.
                entity.id = dto.id
                entity.communityId = dto.communityId!!
                entity.channelId = dto.channelId
                entity.userId = dto.userId!!
                entity.communityMembership = dto.communityMembership
                entity.metadata = dto.metadata
                entity.isBanned = dto.isBanned
                entity.createdAt = dto.createdAt
                entity.updatedAt = dto.updatedAt
                entity.roles = dto.roles
                entity.permissions = dto.permissions

                return entity
            }
        }

    }
}
