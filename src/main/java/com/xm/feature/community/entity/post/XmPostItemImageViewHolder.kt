/*
 * Shows a post's text and a horizontal, scrollable row of the images in its IMAGE child posts, and
 * reports taps as image click events. The first bind that finds children builds one
 * AmityPostImageChildrenAdapter, its decoration and its layout manager. Later binds reuse that
 * adapter and only update its parent post id and its list. Taps come back through
 * imageClickListener, which publishes the tapped list and index. clean clears the subscriptions
 * that bindPostText adds.
 */
package com.xm.feature.community.entity.post

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmitySpacesItemDecoration
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostImageChildrenAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostImageClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityImagePostListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

@StabilityInferred(parameters = 1)
class XmPostItemImageViewHolder(
    view: View,
    private val coordinator: CommunityCoordinator,
) : AmityPostContentViewHolder(view) {
    private val compositeDisposable = CompositeDisposable()
    private val spacesDecoration =
        AmitySpacesItemDecoration(
            0,
            0,
            0,
            view.context.resources.getDimensionPixelSize(R.dimen.amity_padding_xs),
        )
    /**
     * Null until the first bind that has children; after that it is kept for the life of the
     * holder.
     */
    private var imageAdapter: AmityPostImageChildrenAdapter? = null

    private val binding: CommunityImagePostListItemBinding by lazy {
        CommunityImagePostListItemBinding.bind(view)
    }

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.postView, post, extension, compositeDisposable)

        val imageList = arrayListOf<AmityImage>()
        // Children that are not IMAGE data, or whose image is null, are skipped, so the row can be
        // empty even when children exist.
        if (post.getChildren().isNotEmpty()) {
            post.getChildren().forEach {
                val data = it.getData()
                if (data is AmityPost.Data.IMAGE) {
                    val image = data.getImage()
                    if (image != null) {
                        imageList.add(image)
                    }
                }
            }

            val parentId = post.getPostId()
            // Setup runs once per holder, so the spacing decoration is not added again each time
            // the holder is rebound.
            if (imageAdapter == null) {
                imageAdapter = AmityPostImageChildrenAdapter(imageClickListener)
                binding.imageList.addItemDecoration(spacesDecoration)
                binding.imageList.layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                binding.imageList.adapter = imageAdapter
            }
            // On every bind the parent id is set before the new list is submitted, so the reused
            // adapter carries the current post's id.
            imageAdapter?.setParentPostId(parentId)
            imageAdapter?.submitList(imageList)
        }
    }

    private val imageClickListener = object : AmityPostImageClickListener {
        override fun onClickImage(images: List<AmityImage>, index: Int) {
            // The list and index come straight from the adapter and go unchanged into the event.
            postContentClickPublisher.onNext(PostContentClickEvent.Image(images, index))
        }
    }

    override fun clean() {
        compositeDisposable.clear()
    }
}
