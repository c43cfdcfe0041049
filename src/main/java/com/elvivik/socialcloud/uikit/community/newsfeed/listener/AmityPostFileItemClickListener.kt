package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.uikit.community.domain.model.AmityFileAttachment

/** Tap on a file of a post. */
interface AmityPostFileItemClickListener {
    fun onClickFileItem(file: AmityFileAttachment)
}
