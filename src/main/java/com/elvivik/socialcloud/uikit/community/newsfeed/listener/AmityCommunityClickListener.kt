package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity

/** Tap on a community (a post's target) in the feed. */
interface AmityCommunityClickListener {
    fun onClickCommunity(community: AmityCommunity)
}
