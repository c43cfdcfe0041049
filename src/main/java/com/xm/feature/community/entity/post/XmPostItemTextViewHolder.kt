package com.xm.feature.community.entity.post

import android.view.View
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.xm.contract.link_preview.LinkPreviewParser
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityTextPostListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class XmPostItemTextViewHolder constructor(
    itemView: View,
    val coordinator: CommunityCoordinator,
    val linkPreviewParser: LinkPreviewParser
) : AmityPostContentViewHolder(itemView) {
    val compositeDisposable = CompositeDisposable()

    val binding: CommunityTextPostListItemBinding by lazy { CommunityTextPostListItemBinding.bind(itemView) }

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        binding.textPostView
            .bindPost(
                post,
                showFullContent,
                PostCallback(2, this, post),
                TextHolderCallback(this, 0),
                LinkClickHandler(6, this, post),
                TextHolderCallback(this, 1),
                TextHolderCallback(this, 2),
                extension
            )

        // Only the first URL is previewed, and the parser is given a handler tied to this binding.
        binding.textPostView
            .getPostUrls()
            .firstOrNull()
            ?.let {
                linkPreviewParser.parse(it.url, LinkClickHandler(7, binding, this))
            }
            ?: run {
                binding.viewLinkPreview.visibility = View.GONE
            }
    }

    override fun clean() {
        compositeDisposable.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
