package com.elvivik.socialcloud.uikit.community.newsfeed.model

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/**
 * One post of a feed as the feed list shows it: the post with the items of its header, content
 * and footer sections (built by AmityFeedViewModel's createPost*Items).
 */
data class AmityBasePostItem(
    val post: AmityPost,
    val headerItems: List<AmityBasePostHeaderItem>,
    val contentItems: List<AmityBasePostContentItem>,
    val footerItems: List<AmityBasePostFooterItem>
)
