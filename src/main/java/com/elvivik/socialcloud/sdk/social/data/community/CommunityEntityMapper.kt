/*
 * Copies each community DTO field by field into a new CommunityEntity, and the public list map
 * applies the private single-item map to each DTO in order. Missing tags and category ids become
 * empty containers, and a missing id or path leaves the entity's own initial value in place.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

internal class CommunityEntityMapper : EntityMapper<EkoCommunityDto, CommunityEntity>() {
    private fun map(communityDto: EkoCommunityDto): CommunityEntity {
        val communityEntity = CommunityEntity()
        // A null id from the server keeps whatever communityId a freshly built CommunityEntity
        // starts with, instead of writing null.
        communityEntity.communityId = communityDto.communityId ?: communityEntity.communityId
        communityEntity.channelId = communityDto.channelId
        communityEntity.userId = communityDto.userId
        communityEntity.displayName = communityDto.displayName
        communityEntity.description = communityDto.description
        communityEntity.avatarFileId = communityDto.avatarFileId
        communityEntity.isOfficial = communityDto.isOfficial
        communityEntity.isPublic = communityDto.isPublic
        communityEntity.onlyAdminCanPost = communityDto.onlyAdminCanPost
        communityEntity.allowCommentInStory = communityDto.allowCommentInStory
        communityEntity.tags = communityDto.tags ?: AmityTags()
        communityEntity.metadata = communityDto.metadata
        communityEntity.postsCount = communityDto.postsCount
        communityEntity.membersCount = communityDto.membersCount
        communityEntity.isDeleted = communityDto.isDeleted
        communityEntity.categoryIds = communityDto.categoryIds ?: EkoCategoryIds()
        communityEntity.needApprovalOnPostCreation = communityDto.needApprovalOnPostCreation
        communityEntity.editedAt = communityDto.editedAt
        communityEntity.createdAt = communityDto.createdAt
        communityEntity.updatedAt = communityDto.updatedAt
        communityEntity.path = communityDto.path ?: communityEntity.path
        // A response that omits isJoined is treated as joined, so null maps to true while an
        // explicit false stays false.
        communityEntity.isJoined = communityDto.isJoined ?: true

        return communityEntity
    }

    /**
     * Returns a mutable list of the same length and order as the input, and an empty input gives
     * an empty list.
     */
    override fun map(list: List<EkoCommunityDto>): MutableList<CommunityEntity> {
        return list.map { map(it) }.toMutableList()
    }
}
