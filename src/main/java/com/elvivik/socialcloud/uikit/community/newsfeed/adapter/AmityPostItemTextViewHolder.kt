package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.View
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemNoDataPostBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension

/**
 * The kit's default content: the post's text (or its translation), collapsed to a few lines unless
 * the full content shows; a tap opens the post.
 */
class AmityPostItemTextViewHolder(itemView: View) : AmityPostContentViewHolder(itemView) {

    private val binding = AmityItemNoDataPostBinding.bind(itemView)

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        val text = extension?.postTranslationText ?: (post.data as? AmityPost.Data.TEXT)?.text.orEmpty()
        binding.tvFeed.text = text
        binding.tvFeed.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        binding.tvFeed.maxLines = if (showFullContent) Int.MAX_VALUE else COLLAPSED_LINES
        binding.tvFeed.setOnClickListener {
            postContentClickPublisher.onNext(PostContentClickEvent.Text(post))
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 8
    }
}
