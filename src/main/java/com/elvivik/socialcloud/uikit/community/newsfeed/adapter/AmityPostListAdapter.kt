/*
 * Pages AmityBasePostItem values into rows. Each row is an AmityBasePostView, set up once per
 * holder with the renderer for its view type and then rebound for each item. Content taps from a
 * row's content holder go to onContentClick through subscriptions gathered in one
 * CompositeDisposable. That disposable is cleared when the adapter leaves its RecyclerView.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.view.AmityBasePostView
import com.elvivik.socialcloud.uikit.community.sharepost.SharePostContent
import com.elvivik.socialcloud.uikit.social.AmitySocialUISettings
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The posts of a feed, one AmityBasePostView each; the view type is the hash of the data type
 * whose renderer draws the post (AmitySocialUISettings).
 */
class AmityPostListAdapter(
    private val listener: AmityBasePostView.Listener,
    private val onContentClick: (PostContentClickEvent) -> Unit
) : PagingDataAdapter<AmityBasePostItem, AmityPostListAdapter.AmityPostViewHolder>(DIFF) {

    private val contentClicks = CompositeDisposable()

    /**
     * A placeholder row (a null item while paging) takes the hash of the data type of the renderer
     * at index 0 of AmitySocialUISettings.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.let { SharePostContent.getViewType(it.post) }
            ?: AmitySocialUISettings.getViewHolder(0).dataType.hashCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmityPostViewHolder {
        val binding = AmityItemBasePostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Setup runs once per holder, here, so a holder only ever draws the data type of its view
        // type.
        binding.basePostView.setup(AmitySocialUISettings.getViewHolder(viewType), listener)
        // This subscription lasts as long as the adapter's disposable, not the row, so recycling a
        // row does not dispose it.
        binding.basePostView.contentHolder?.postContentClickPublisher
            ?.subscribe { onContentClick(it) }
            ?.let { contentClicks.add(it) }
        return AmityPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmityPostViewHolder, position: Int) {
        getItem(position)?.let { holder.binding.basePostView.bind(it) }
    }

    /**
     * Lets the post view free what its last bind() held before the holder is reused.
     */
    override fun onViewRecycled(holder: AmityPostViewHolder) {
        holder.binding.basePostView.clean()
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        contentClicks.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class AmityPostViewHolder(val binding: AmityItemBasePostBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AmityBasePostItem>() {
            override fun areItemsTheSame(oldItem: AmityBasePostItem, newItem: AmityBasePostItem): Boolean =
                oldItem.post.postId == newItem.post.postId

            // A post redraws only when its updatedAt or its header items change; its other fields
            // are not compared.
            override fun areContentsTheSame(oldItem: AmityBasePostItem, newItem: AmityBasePostItem): Boolean =
                oldItem.post.postId == newItem.post.postId &&
                    oldItem.post.updatedAt == newItem.post.updatedAt &&
                    oldItem.headerItems == newItem.headerItems
        }
    }
}
