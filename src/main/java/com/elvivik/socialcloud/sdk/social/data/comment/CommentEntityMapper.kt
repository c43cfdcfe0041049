/*
 * Builds CommentEntity objects from comment DTOs by copying each field one to one. Only the list
 * overload is exposed, and it applies the single-item mapping to every element.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class CommentEntityMapper : EntityMapper<EkoCommentDto, CommentEntity>() {

    private fun map(dto: EkoCommentDto): CommentEntity {
        return CommentEntity().apply {
            commentId = dto.commentId
            path = dto.path
            referenceType = dto.referenceType
            referenceId = dto.referenceId
            userId = dto.userId
            parentId = dto.parentId
            rootId = dto.rootId
            dataType = dto.dataType
            // Data and metadata are read through the DTO's getter methods rather than direct
            // fields, unlike the other properties.
            data = dto.getData()
            metadata = dto.getMetadata()
            childrenNumber = dto.childrenNumber
            flagCount = dto.flagCount
            reactionCount = dto.reactionCount
            reactions = dto.reactions
            isDeleted = dto.deleted
            editedAt = dto.editedAt
            dataTypes = dto.dataTypes
            attachments = dto.attachments
            segmentNumber = dto.segmentNumber
            targetType = dto.targetType
            targetId = dto.targetId
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt

            // Mentionees are copied only when present, so a null in the DTO keeps whatever value a
            // new CommentEntity starts with.
            if (dto.mentionees != null) {
                mentionees = dto.mentionees
            }
        }
    }

    /**
     * The output keeps the input's order and size, so an empty list yields an empty list.
     */
    override fun map(list: List<EkoCommentDto>): List<CommentEntity> = list.map(::map)
}
