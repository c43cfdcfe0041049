package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

/** Tap on a post's live stream, with or without the id of the post that holds it. */
interface AmityPostLivestreamClickListener {
    fun onClickLivestreamVideo(stream: AmityStream)

    fun onClickLivestreamVideo(stream: AmityStream, postId: String)
}
