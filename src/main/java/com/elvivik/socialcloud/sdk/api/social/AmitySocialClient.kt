/*
 * Hands out the social repositories. Each call builds a new instance, and the client keeps no
 * state between calls, so no repository object is shared by callers.
 */
package com.elvivik.socialcloud.sdk.api.social

import com.elvivik.socialcloud.sdk.api.social.comment.AmityCommentRepository
import com.elvivik.socialcloud.sdk.api.social.feed.AmityFeedRepository
import com.elvivik.socialcloud.sdk.api.social.poll.AmityPollRepository
import com.elvivik.socialcloud.sdk.api.social.post.AmityPostRepository
import com.elvivik.socialcloud.sdk.api.social.story.AmityStoryRepository

/** Entry point of the SDK's social features. */
object AmitySocialClient {

    fun newStoryRepository(): AmityStoryRepository = AmityStoryRepository()

    fun newPostRepository(): AmityPostRepository = AmityPostRepository()

    fun newFeedRepository(): AmityFeedRepository = AmityFeedRepository()

    /**
     * AmityPollRepository's constructor is internal, so outside the SDK this factory is the way to
     * get one.
     */
    fun newPollRepository(): AmityPollRepository = AmityPollRepository()

    fun newCommentRepository(): AmityCommentRepository = AmityCommentRepository()
}
