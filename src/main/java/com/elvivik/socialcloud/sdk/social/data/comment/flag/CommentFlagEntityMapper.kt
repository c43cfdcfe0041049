/*
 * Converts comment DTOs into flag entities one for one, in input order, keying each by the DTO's
 * commentId and copying only its flag; an empty list gives an empty mutable list.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

internal class CommentFlagEntityMapper : EntityMapper<EkoCommentDto, EkoCommentFlagEntity>() {
    override fun map(list: List<EkoCommentDto>): MutableList<EkoCommentFlagEntity> {
        return list.map {
            val entity = EkoCommentFlagEntity(commentId = it.commentId)
            entity.flag = it.flag
            return@map entity
        }.toMutableList()
    }
}
