package com.elvivik.socialcloud.uikit.community.newsfeed.model

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/**
 * The footer of a post: its engagement row (opens the post's reactions).
 */
data class AmityBasePostFooterItem(
    val post: AmityPost
)
