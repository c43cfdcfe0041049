package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class CommentEntityMapper : EntityMapper<EkoCommentDto, CommentEntity>() {

    /**
     * Copies field by field. Fields added to EkoCommentDto are not persisted unless they are
     * mapped here too.
     */
    private fun map(dto: EkoCommentDto): CommentEntity {
        return CommentEntity().apply {
            commentId = dto.getCommentId()
            path = dto.getPath()
            referenceType = dto.getReferenceType()
            referenceId = dto.getReferenceId()
            userId = dto.getUserId()
            parentId = dto.getParentId()
            rootId = dto.getRootId()
            dataType = dto.getDataType()
            data = dto.getData()
            metadata = dto.getMetadata()
            childrenNumber = dto.getChildrenNumber()
            flagCount = dto.getFlagCount()
            reactionCount = dto.getReactionCount()
            reactions = dto.getReactions()
            setDeleted(dto.getDeleted())
            setEditedAt(dto.getEditedAt())
            setDataTypes(dto.getDataTypes())
            setAttachments(dto.attachments)
            setSegmentNumber(dto.getSegmentNumber())
            setTargetType(dto.getTargetType())
            targetId = dto.getTargetId()
            createdAt = dto.getCreatedAt()
            updatedAt = dto.getUpdatedAt()

            // A null mentionees list leaves the entity's default value in place instead of
            // overwriting it with null.
            if (dto.getMentionees() != null) {
                mentionees = dto.getMentionees()
            }
        }
    }

    /**
     * Gives one entity per DTO, in the same order. An empty list gives an empty list.
     */
    override fun map(list: List<EkoCommentDto>): List<CommentEntity> = list.map(::map)
}
