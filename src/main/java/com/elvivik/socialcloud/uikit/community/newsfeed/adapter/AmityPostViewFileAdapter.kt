/*
 * Lists a post's file attachments, and each row opens its file through fileItemClickListener. When
 * the list is collapsible and has more files than the cap, the item count is cut to the cap plus
 * one, and that extra last position becomes a load-more row. getItemCount, getItemViewType and
 * onBindViewHolder must therefore agree on that position.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.domain.model.AmityFileAttachment
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityPostFileItemClickListener

/**
 * The files of a post. Collapsed (a feed's preview), it shows the first MAX_COLLAPSED_FILES and a
 * "load more" row that hands the post to loadMoreFilesClickListener.
 */
class AmityPostViewFileAdapter(
    private val loadMoreFilesClickListener: ILoadMoreFilesClickListener,
    private val fileItemClickListener: AmityPostFileItemClickListener,
    private val post: AmityPost,
    private val collapsible: Boolean
) : ListAdapter<AmityFileAttachment, RecyclerView.ViewHolder>(DIFF) {

    /** "Load more" of a collapsed file list. */
    interface ILoadMoreFilesClickListener {
        fun loadMoreFiles(post: AmityPost)
    }

    private fun hasLoadMore(): Boolean = collapsible && currentList.size > MAX_COLLAPSED_FILES

    /**
     * With 8 files and collapsible set, there are 5 file rows plus one load-more row, 6 in all;
     * with exactly 5 files, no load-more row appears.
     */
    override fun getItemCount(): Int =
        if (hasLoadMore()) MAX_COLLAPSED_FILES + 1 else currentList.size

    /**
     * Only position MAX_COLLAPSED_FILES, the slot right after the last file shown, is the
     * load-more row.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasLoadMore() && position == MAX_COLLAPSED_FILES) TYPE_LOAD_MORE else TYPE_FILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOAD_MORE) {
            // The load-more row is a plain TextView built in code, with PADDING pixels of vertical
            // padding and no layout file.
            LoadMoreHolder(TextView(parent.context).apply {
                setText(R.string.amity_load_more_files)
                setPadding(0, PADDING, 0, PADDING)
            })
        } else {
            FileHolder(inflater.inflate(R.layout.amity_item_view_post_file, parent, false))
        }
    }

    /**
     * A load-more row binds no data; its tap sends the whole post, not a file.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FileHolder -> holder.bind(getItem(position))
            is LoadMoreHolder -> holder.itemView.setOnClickListener { loadMoreFilesClickListener.loadMoreFiles(post) }
        }
    }

    /**
     * An inner class, so each row can reach the adapter's file click listener.
     */
    private inner class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.tvFileName)
        private val size = view.findViewById<TextView>(R.id.tvFileSize)

        fun bind(file: AmityFileAttachment) {
            name.text = file.name
            size.text = file.readableSize
            itemView.setOnClickListener { fileItemClickListener.onClickFileItem(file) }
        }
    }

    private class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val MAX_COLLAPSED_FILES = 5
        const val TYPE_FILE = 0
        const val TYPE_LOAD_MORE = 1
        const val PADDING = 24

        val DIFF = object : DiffUtil.ItemCallback<AmityFileAttachment>() {
            // Two files are the same row only when both their id and their uploadId match.
            override fun areItemsTheSame(oldItem: AmityFileAttachment, newItem: AmityFileAttachment) =
                oldItem.id == newItem.id && oldItem.uploadId == newItem.uploadId

            override fun areContentsTheSame(oldItem: AmityFileAttachment, newItem: AmityFileAttachment) =
                oldItem == newItem
        }
    }
}
