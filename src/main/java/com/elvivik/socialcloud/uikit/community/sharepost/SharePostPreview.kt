/*
 * Shows a shared post's preview by switching a flipper between children 0 to 3: initial, loading
 * skeleton, error and loaded post. onUpdate is the only entry point. On Loaded it rebuilds the
 * header and content views only when the post differs from currentPost, then rebinds both holders
 * every time. The header view and holder are created once and reused, while the content holder is
 * replaced on each rebuild.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.common.setSafeOnClickListener
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.compose.sharepreview.SharePreviewSkeleton
import com.elvivik.socialcloud.uikit.community.databinding.SharePostPreviewBinding
import com.elvivik.socialcloud.uikit.community.databinding.SharePostPreviewLoadedBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostHeaderViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.elvivik.socialcloud.uikit.social.AmitySocialUISettings

class SharePostPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so inflating and attaching to this layout happens on the first onUpdate call, not in
     * the constructor.
     */
    private val binding: SharePostPreviewBinding by lazy {
        SharePostPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val headerView: View by lazy {
        // Inflated without a parent so it can be added to the loaded container; the same instance
        // is re-added after each removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.amity_item_base_post_header, null, false)
    }
    private val headerHolder: AmityPostHeaderViewHolder by lazy {
        AmityPostHeaderViewHolder(
            headerView
        )
    }

    /**
     * Null until the first rebuild, then replaced each time the post content changes.
     */
    private var contentHolder: AmityPostContentViewHolder? = null

    private var currentPost: AmityPost? = null

    private fun bindContentHolder(post: AmityPost) {
        contentHolder?.run {
            setShowFullContent(false)
            setChildPost(true)
            bind(post, XmAmityPostExtension())
        }
    }

    private fun bindHeaderHolder(post: AmityPost) {
        headerHolder.bind(
            AmityBasePostHeaderItem(
                post = post,
                shouldShowMenuIcon = false,
                shouldShowTimeAgo = false,
                canEdit = false
            )
        )
    }

    private fun createContentHolderByType(viewType: Int) {
        val viewHolder = AmitySocialUISettings.getViewHolder(viewType)
        contentHolder = viewHolder.createViewHolder(
            LayoutInflater.from(context).inflate(viewHolder.layoutId, null)
        )
    }

    /**
     * Edits are seen only through editedAt, so changes that keep postId and editedAt equal skip
     * the rebuild but are still rebound.
     */
    private fun isPostContentChanged(post: AmityPost): Boolean {
        if (currentPost == null) return true
        if (post.postId != currentPost?.postId) return true
        if (post.editedAt != currentPost?.editedAt) return true
        return false
    }

    fun onUpdate(
        status: SharePostUiStatus,
        onSharePostClicked: (post: AmityPost) -> Unit
    ) {
        when(status) {
            is SharePostUiStatus.Loaded -> {
                val post = status.post

                val isDifferentContent = isPostContentChanged(status.post)

                binding.statusFlipper.displayedChild = 3
                binding.statusFlipper.getChildAt(3).apply {
                    findViewById<View>(R.id.clickableContent)
                        .setSafeOnClickListener {
                            onSharePostClicked(
                                (status).post
                            )
                        }
                    val loadedBinding = SharePostPreviewLoadedBinding.bind(this)
                    if (isDifferentContent) {
                        // Detaches the shared headerView first; adding a view that still has a
                        // parent would fail.
                        loadedBinding.post.removeAllViews()

                        createContentHolderByType(SharePostContent.getViewType(post))

                        loadedBinding.post.addView(headerView)
                        contentHolder?.itemView?.let { loadedBinding.post.addView(it) }
                    }
                }
                // Runs for every Loaded status, even without a rebuild, so reused holders show
                // fresh data.
                bindHeaderHolder(post)
                bindContentHolder(post)
                currentPost = status.post
            }

            SharePostUiStatus.Loading -> {
                binding.statusFlipper.displayedChild = 1
                binding.statusFlipper.getChildAt(1).apply {
                    (this as ComposeView).setContent {
                        SharePreviewSkeleton(modifier = Modifier.fillMaxWidth())
                    }
                }
            }

            is SharePostUiStatus.Error -> {
                binding.statusFlipper.displayedChild = 2
                // Clearing the post forces a full rebuild on the next Loaded status, even for the
                // same post.
                currentPost = null
            }

            else -> {
                // Initial, and any status not matched above, shows child 0.
                binding.statusFlipper.displayedChild = 0
            }
        }
    }
}
