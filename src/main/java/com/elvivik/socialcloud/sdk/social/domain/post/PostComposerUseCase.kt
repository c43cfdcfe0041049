package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase

/**
 * Adds a post's creator and target (the community or user it is posted to) from the cache, for
 * the post and each of its children. Changes and returns the same instance.
 */
internal class PostComposerUseCase : ComposerUseCase() {

    fun execute(post: AmityPost): AmityPost {
        post.setCreator(UserGetUseCase().execute(post.getCreatorId()))
        post.setTarget(
            when (post.getTargetType()) {
                AmityPost.TargetType.COMMUNITY ->
                    AmityPost.Target.COMMUNITY(post.getTargetId(), CommunityGetUseCase().execute(post.getTargetId()))
                AmityPost.TargetType.USER ->
                    AmityPost.Target.USER(post.getTargetId(), UserGetUseCase().execute(post.getTargetId()))
                else -> AmityPost.Target.UNKNOWN(post.getTargetId())
            }
        )
        post.getChildren().forEach { execute(it) }
        return post
    }
}
