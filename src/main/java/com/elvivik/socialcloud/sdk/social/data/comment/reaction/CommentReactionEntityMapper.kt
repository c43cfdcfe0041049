/*
 * Flattens the current user's reactions on each comment DTO into reaction entities, each built for
 * the COMMENT reference type with that comment's id, in comment order and then reaction order.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

internal class CommentReactionEntityMapper : EntityMapper<EkoCommentDto, EkoReactionEntity>() {
    override fun map(list: List<EkoCommentDto>): List<EkoReactionEntity> =
        list
                .map { commentDto ->
                    commentDto.myReactions?.map {
                        ReactionRepository().createMyReaction(AmityReactionReferenceType.COMMENT, commentDto.commentId, it!!)
                    }
                }.flatMap {
                    // A comment whose myReactions is null adds nothing, so comments with two
                    // reactions and with null reactions give two entities.
                    it?.toMutableList()?.asIterable() ?: mutableListOf()
                }.toMutableList()
}
