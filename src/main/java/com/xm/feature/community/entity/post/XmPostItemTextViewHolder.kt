/*
 * Renders a text post in a feed list. bindPostText fills the text view, and the first URL in that
 * text drives a link preview whose successful result opens the link on tap; a post with no URL
 * hides the preview.
 */
package com.xm.feature.community.entity.post

import android.net.Uri
import android.view.View
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.xm.contract.link_preview.LinkPreviewParser
import com.xm.contract.link_preview.entity.LinkPreviewUiState
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityTextPostListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class XmPostItemTextViewHolder constructor(
    itemView: View,
    val coordinator: CommunityCoordinator,
    val linkPreviewParser: LinkPreviewParser
) : AmityPostContentViewHolder(itemView) {
    /**
     * Passed to bindPostText; clean() clears it so a recycled holder drops the previous post's
     * subscriptions while staying usable.
     */
    val compositeDisposable = CompositeDisposable()

    val binding: CommunityTextPostListItemBinding by lazy { CommunityTextPostListItemBinding.bind(itemView) }

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.textPostView, post, extension, compositeDisposable)

        binding.textPostView
            .getPostUrls()
            .firstOrNull()
            ?.let {
                // Only the first URL gets a preview; later URLs in the text are ignored here.
                linkPreviewParser.parse(it.url) { uiState ->
                    binding.linkPreview.showLinkPreview(uiState) { preview ->
                        (preview as? LinkPreviewUiState.Success)?.let { openLink(itemView.context, Uri.parse(it.linkUrl)) }
                    }
                }
            }
            ?: run {
                binding.linkPreview.visibility = View.GONE
            }
    }

    override fun clean() {
        compositeDisposable.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
