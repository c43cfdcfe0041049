package com.elvivik.socialcloud.uikit.community.newsfeed.model

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/**
 * The header of a post: author, target (community) when showTarget, time and the menu button.
 */
data class AmityBasePostHeaderItem(
    val post: AmityPost,
    val showTarget: Boolean = false,
    val shouldShowMenuIcon: Boolean = true,
    val shouldShowTimeAgo: Boolean = true,
    val canEdit: Boolean = false
)
