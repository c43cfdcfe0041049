/*
 * Builds the public post from a cache row. Children are loaded from the cache and mapped with this
 * same mapper, so a child's own children load too, with one cache read per level. The creator and
 * target slots are left null. A mentionee of the channel type becomes one CHANNEL entry. Any other
 * mentionee gives one USER per user id, and none when its ids are null.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.PostEntity

/**
 * A cached post as the public model: its content from postDataType + data, its children from
 * their cached rows (in childPostIds order; children not cached are left out). Creator and target
 * objects are added by PostComposerUseCase.
 */
internal class PostModelMapper : ModelMapper<PostEntity, AmityPost>() {

    override fun map(entity: PostEntity): AmityPost {
        val children = if (entity.childPostIds.isEmpty()) {
            emptyList()
        } else {
            // Rows are looked up by id and then reordered by childPostIds. For example, ids c2,
            // c1, c3 with c3 not cached give c2, c1. A repeated id gives a repeated child.
            val cached = PostLocalDataStore().getPosts(entity.childPostIds).associateBy { it.postId }
            entity.childPostIds.mapNotNull { cached[it] }.map { map(it) }
        }
        return AmityPost(
            entity.postId,
            entity.parentPostId,
            entity.postedUserId,
            null,
            AmityPost.TargetType.enumOf(entity.targetType),
            entity.targetId,
            null,
            AmityPost.Data.of(entity.postId, entity.postDataType, entity.data),
            children,
            entity.metadata,
            AmityFeedType.enumOf(entity.feedType),
            entity.mentionees.flatMap { mentionee ->
                if (mentionee.type == AmityMentionType.CHANNEL.apiKey) {
                    listOf(AmityMentionee.CHANNEL)
                } else {
                    mentionee.userIds.orEmpty().map { AmityMentionee.USER(it) }
                }
            },
            entity.isDeleted,
            entity.editedAt,
            entity.createdAt,
            entity.updatedAt
        )
    }
}
