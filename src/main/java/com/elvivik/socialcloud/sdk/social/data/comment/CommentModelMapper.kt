/*
 * Maps a cached comment row field by field into AmityComment, deciding only two things itself: the
 * target and the flattened list of mentionees.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * A cached comment as the public model. A comment in a community gets a COMMUNITY target naming
 * its creator's membership there; CommentComposerUseCase adds the rest.
 */
internal class CommentModelMapper : ModelMapper<CommentEntity, AmityComment>() {

    override fun map(entity: CommentEntity): AmityComment {
        return AmityComment(
            entity.commentId,
            entity.referenceType,
            entity.referenceId,
            entity.userId,
            entity.parentId,
            entity.data,
            entity.rawAttachments,
            entity.metadata,
            entity.isDeleted,
            entity.editedAt,
            entity.createdAt,
            entity.updatedAt,
            if (entity.targetType == "community") {
                // Chosen only for the exact string community; any other value, null included,
                // falls to UNKNOWN below.
                AmityComment.Target.COMMUNITY(entity.targetId, entity.userId)
            } else {
                AmityComment.Target.UNKNOWN()
            },
            entity.mentionees.flatMap { mentionee ->
                if (mentionee.type == AmityMentionType.CHANNEL.apiKey) {
                    // A channel mention becomes a single CHANNEL entry and its userIds are
                    // ignored. Other types expand to one USER per id, so [{channel}, {user, [a,
                    // b]}] maps to [CHANNEL, USER(a), USER(b)].
                    listOf(AmityMentionee.CHANNEL)
                } else {
                    // Null userIds yield no entries instead of failing.
                    mentionee.userIds.orEmpty().map { AmityMentionee.USER(it) }
                }
            }
        )
    }
}
