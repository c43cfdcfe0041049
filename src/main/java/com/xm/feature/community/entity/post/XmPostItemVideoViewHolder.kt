/*
 * Renders a video post as its text plus a horizontal row of video thumbnails. bind() gathers the
 * thumbnail of each VIDEO child and hands them to an image adapter that is built once per holder.
 * A thumbnail tap reaches videoClickListener, which publishes a Video click event carrying the
 * parent post id and the tapped index.
 */
package com.xm.feature.community.entity.post

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmitySpacesItemDecoration
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostImageChildrenAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostImageClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostVideoClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.databinding.CommunityVideoPostListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class XmPostItemVideoViewHolder constructor(
    itemView: View,
    val coordinator: CommunityCoordinator
) : AmityPostContentViewHolder(itemView) {
    val compositeDisposable = CompositeDisposable()

    val binding: CommunityVideoPostListItemBinding by lazy { CommunityVideoPostListItemBinding.bind(itemView) }
    var adapter: AmityPostImageChildrenAdapter? = null
    val itemDecoration: AmitySpacesItemDecoration
    /**
     * Turns a thumbnail tap into a PostContentClickEvent.Video on the click publisher.
     */
    val videoClickListener =
        object : AmityPostVideoClickListener {
            override fun onClickVideoThumbnail(parentPostId: String, images: List<AmityImage>, index: Int) {
                postContentClickPublisher.onNext(PostContentClickEvent.Video(parentPostId, images, index))
            }
        }

    init {
        val padding = itemView.context.resources.getDimensionPixelSize(R.dimen.amity_padding_xs)
        // The decoration is built once here, with only its last spacing argument set to the
        // extra-small padding. bind adds it only when the adapter is first made, so spacing is not
        // stacked on later binds.
        itemDecoration = AmitySpacesItemDecoration(0, 0, 0, padding)
    }

    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.instrumentsView, post, extension, compositeDisposable)

        // Children whose data is not VIDEO, or VIDEO children without a thumbnail, add nothing; a
        // post with one image child and two thumbnailed videos yields two entries.
        val urls = arrayListOf<AmityImage>()
        if (!post.getChildren().isEmpty()) {
            for (child in post.getChildren()) {
                child.getData()?.let {
                    if (it is AmityPost.Data.VIDEO) {
                        it.getThumbnailImage()?.let { imageUrl -> urls.add(imageUrl) }
                    }
                }
            }

            val parentPostId = post.getPostId()

            // Setup runs only on the first bind of a post that has children; later binds reuse the
            // adapter and just swap its post id and list.
            if (adapter == null) {
                // The thumbnails are shown as images; a tap goes to the video listener with the
                // post bound last.
                adapter = AmityPostImageChildrenAdapter(object : AmityPostImageClickListener {
                    override fun onClickImage(images: List<AmityImage>, index: Int) {
                        // Reads the id from the adapter at tap time, so it belongs to the post
                        // bound last; a null id becomes an empty string.
                        videoClickListener.onClickVideoThumbnail(adapter?.parentPostId.orEmpty(), images, index)
                    }
                })
                binding.recyclerView.addItemDecoration(itemDecoration)
                val layoutManager = LinearLayoutManager(itemView.context)
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a sideways-scrolling
                // row.
                layoutManager.setOrientation(0)
                binding.recyclerView.setLayoutManager(layoutManager)
                binding.recyclerView.setAdapter(adapter)
            }
            adapter?.setParentPostId(parentPostId)
            adapter?.submitList(urls)
        } else {
            // With no children the list is empty, which clears thumbnails left from an earlier
            // post. If no adapter has been built yet, these calls do nothing.
            adapter?.setParentPostId(post.getPostId())
            adapter?.submitList(urls)
        }
    }

    override fun clean() {
        compositeDisposable.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
