package com.elvivik.socialcloud.uikit.community.newsfeed.model

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/**
 * The content of a post, drawn by the renderer registered for its data type.
 */
data class AmityBasePostContentItem(
    val post: AmityPost,
    val showFullContent: Boolean = false
)
