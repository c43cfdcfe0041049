/*
 * Converts comment DTOs into CommentEntity objects field by field. update chooses between a stored
 * comment and an incoming copy of it by comparing updatedAt.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity

interface EkoCommentMapper : EkoObjectMapper<EkoCommentDto, CommentEntity> {

    /**
     * Keeps the incoming comment when its updatedAt is later than or equal to the stored one, so
     * only a strictly older copy is dropped. Example: stored 10:00 and incoming 10:00 keeps the
     * incoming copy, while incoming 09:59 keeps the stored one.
     */
    override fun update(objectOnDisk: CommentEntity, objectToSave: CommentEntity): CommentEntity {
        return if (objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt)
            || objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        )
            objectToSave
        else objectOnDisk
    }

    companion object {

        val MAPPER: EkoCommentMapper = object : EkoCommentMapper {
            override fun map(dto: EkoCommentDto): CommentEntity {
                val comment = CommentEntity()
                comment.commentId = dto.commentId
                comment.path = dto.path
                comment.referenceType = dto.referenceType
                comment.referenceId = dto.referenceId
                comment.userId = dto.userId
                comment.parentId = dto.parentId
                comment.rootId = dto.rootId
                comment.dataType = dto.dataType
                comment.dataTypes = dto.dataTypes
                comment.data = dto.getData()
                comment.attachments = dto.attachments
                comment.metadata = dto.getMetadata()
                comment.childrenNumber = dto.childrenNumber
                comment.flagCount = dto.flagCount
                comment.reactionCount = dto.reactionCount
                comment.reactions = dto.reactions
                comment.isDeleted = dto.deleted
                comment.editedAt = dto.editedAt
                comment.createdAt = dto.createdAt
                comment.updatedAt = dto.updatedAt
                comment.segmentNumber = dto.segmentNumber
                // mentionees is assigned only when the DTO has a value, so a null leaves the
                // entity's initial value in place.
                if (dto.mentionees != null) {
                    comment.mentionees = dto.mentionees
                }
                return comment
            }
        }

    }
}
