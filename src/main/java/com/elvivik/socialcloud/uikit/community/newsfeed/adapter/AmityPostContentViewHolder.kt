package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the view holders that show a post's content in the feed (one per post data type, made by
 * an AmityPostRenderer). The feed sets whether the full content shows and whether the post is a
 * child (a shared post's preview), binds the post, and listens to the content taps that the
 * holders publish on postContentClickPublisher.
 */
abstract class AmityPostContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var fullContentShown = false
    private var childPost = false

    /** Content taps of this holder (image, video, file, live stream, text). */
    val postContentClickPublisher: PublishSubject<PostContentClickEvent> = PublishSubject.create()

    /** Whether the whole text and every attachment show (a post's detail page) or a collapsed preview. */
    val showFullContent: Boolean
        get() = fullContentShown

    /** Whether the post is shown inside another one (a shared post's preview). */
    val isChildPost: Boolean
        get() = childPost

    fun setShowFullContent(showFullContent: Boolean) {
        fullContentShown = showFullContent
    }

    fun setChildPost(isChildPost: Boolean) {
        childPost = isChildPost
    }

    abstract fun bind(post: AmityPost, extension: XmAmityPostExtension?)

    /** Frees what bind() holds (subscriptions) when the holder is recycled. */
    open fun clean() {}
}
