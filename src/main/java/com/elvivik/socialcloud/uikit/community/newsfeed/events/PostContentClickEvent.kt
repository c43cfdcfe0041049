package com.elvivik.socialcloud.uikit.community.newsfeed.events

import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

/** A tap on a post's content, published by the post content view holders to the feed. */
sealed class PostContentClickEvent {
    /** The post's text (or "load more" of its files): open the post. */
    data class Text(val post: AmityPost) : PostContentClickEvent()

    data class Image(val images: List<AmityImage>, val currentIndex: Int) : PostContentClickEvent()

    data class Video(
        val parentPostId: String,
        val images: List<AmityImage>,
        val currentIndex: Int
    ) : PostContentClickEvent()

    data class File(val file: AmityFile) : PostContentClickEvent()

    /** A live stream; postId is given where the stream belongs to a post. */
    data class Livestream(val stream: AmityStream, val postId: String? = null) : PostContentClickEvent()
}
