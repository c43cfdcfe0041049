/*
 * Copies each post field of the server payload into a new PostEntity, mostly one to one. Path,
 * metadata and data come from the DTO's getters rather than its fields. A few fields are renamed:
 * commentsCount, deleted, children and dataType.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto

/** A post of the server's payload as its cache row (parents and children alike). */
internal class PostEntityMapper : EntityMapper<EkoPostDto, PostEntity>() {

    /**
     * Keeps the list's order and size; an empty list gives an empty list.
     */
    override fun map(list: List<EkoPostDto>): List<PostEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoPostDto): PostEntity {
        return PostEntity().apply {
            postId = dto.postId
            mid = dto.mid
            path = dto.getPath()
            parentPostId = dto.parentPostId
            postedUserId = dto.postedUserId
            sharedUserId = dto.sharedUserId
            metadata = dto.getMetadata()
            sharedCount = dto.sharedCount
            // Missing reactions and mentionees become empty values, so PostModelMapper can flatMap
            // mentionees without a null check.
            reactions = dto.reactions ?: AmityReactionMap()
            reactionCount = dto.reactionCount
            commentCount = dto.commentsCount
            flagCount = dto.flagCount
            editedAt = dto.editedAt
            isDeleted = dto.deleted
            targetType = dto.targetType
            targetId = dto.targetId
            data = dto.getData()
            postDataType = dto.dataType
            // PostModelMapper reads childPostIds to load the children.
            childPostIds = dto.children
            feedType = dto.feedType
            mentionees = dto.mentionees ?: emptyList()
            impression = dto.impression
            reach = dto.reach
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
