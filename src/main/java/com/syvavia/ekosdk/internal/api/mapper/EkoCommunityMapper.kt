/*
 * Converts community DTOs into CommunityEntity objects, and through update chooses between a
 * stored copy and an incoming copy by updatedAt. map rejects a DTO that has no community id and
 * gives defaults to missing tags, category ids, path and joined state.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

interface EkoCommunityMapper : EkoObjectMapper<@JvmSuppressWildcards EkoCommunityDto, @JvmSuppressWildcards CommunityEntity> {

    /**
     * The incoming community wins when its updatedAt is later than or equal to the stored one.
     * Example: stored 12:00 and incoming 12:00 keeps the incoming copy, while incoming 11:30 keeps
     * the stored one.
     */
    override fun update(objectOnDisk: CommunityEntity, objectToSave: CommunityEntity): CommunityEntity {
        return if (
                objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt) ||
                objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        ) objectToSave
        else objectOnDisk
    }

    companion object {

        val MAPPER: EkoCommunityMapper = object : EkoCommunityMapper {
            override fun map(dto: EkoCommunityDto): CommunityEntity {
                // A null or empty communityId throws AmityException with AmityError.UNKNOWN before
                // any entity is built. This check is what keeps the !! on the next line from
                // failing.
                if (dto.communityId.isNullOrEmpty()) throw AmityException.create("Fail to persist community", null, AmityError.UNKNOWN)
                val entity = CommunityEntity()
                entity.communityId = dto.communityId!!
                entity.channelId = dto.channelId
                entity.userId = dto.userId
                entity.displayName = dto.displayName
                entity.description = dto.description
                entity.avatarFileId = dto.avatarFileId
                entity.isOfficial = dto.isOfficial
                entity.isPublic = dto.isPublic
                entity.onlyAdminCanPost = dto.onlyAdminCanPost
                // Null tags or categoryIds are replaced with newly created AmityTags and
                // EkoCategoryIds objects, so these entity fields are never set to null here.
                entity.tags = dto.tags ?: AmityTags()
                entity.metadata = dto.metadata
                entity.postsCount = dto.postsCount
                entity.membersCount = dto.membersCount
                entity.isDeleted = dto.isDeleted
                entity.categoryIds = dto.categoryIds ?: EkoCategoryIds()
                entity.needApprovalOnPostCreation = dto.needApprovalOnPostCreation
                entity.editedAt = dto.editedAt
                entity.createdAt = dto.createdAt
                entity.updatedAt = dto.updatedAt
                // path is set only when the DTO has one; otherwise the entity keeps its initial
                // value.
                dto.path?.also{
                    entity.path = it
                }
                // A missing isJoined counts as joined: null gives true, while an explicit false
                // stays false.
                entity.isJoined = dto.isJoined ?: true

                return entity
            }
        }

    }
}
