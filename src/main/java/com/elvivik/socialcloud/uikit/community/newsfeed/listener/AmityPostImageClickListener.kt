package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

/** Tap on one of a post's images: the post's image list and the tapped index. */
interface AmityPostImageClickListener {
    fun onClickImage(images: List<AmityImage>, index: Int)
}
