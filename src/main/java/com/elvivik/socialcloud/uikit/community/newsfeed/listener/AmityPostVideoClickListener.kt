package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

/** Tap on a video thumbnail of a post: the parent post id, the thumbnails and the tapped index. */
interface AmityPostVideoClickListener {
    fun onClickVideoThumbnail(parentPostId: String, images: List<AmityImage>, index: Int)
}
