package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/** Tap on a user (post author, mention) in the feed. */
interface AmityUserClickListener {
    fun onClickUser(user: AmityUser)
}
