/*
 * Shows paged LivestreamUiModel rows in a RecyclerView. Each row is a LivestreamViewHolder built
 * on the shared post layout and given the click listeners and the stream repository. Paging diffs
 * treat rows with the same stream id as the same row and rebind them when the update time changes.
 * On recycle the holder's pending stream lookup is disposed, so it cannot write into a view that
 * now belongs to the pool.
 */
package com.xm.feature.community.ui.livefeed.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.uikit.community.R
import com.xm.feature.community.data.CommunityStreamRepositoryWrapper
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel

/** A paging data adapter for livestreams, shown with [LivestreamViewHolder].
 */
internal class LivestreamsAdapter(
    private val userClickListener: com.xm.feature.community.ui.livefeed.LivestreamClickListener,
    private val livestreamClickListener: com.xm.feature.community.ui.livefeed.LivestreamClickListener,
    private val streamRepository: CommunityStreamRepositoryWrapper,
) : PagingDataAdapter<LivestreamUiModel, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    companion object {
        /**
         * Example: two models with stream id "a" but different updatedAtTimestamp count as the
         * same row with changed contents, so that row is rebound. A change to the header or text
         * that keeps the timestamp does not cause a rebind.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<LivestreamUiModel>() {
            override fun areContentsTheSame(
                oldItem: LivestreamUiModel,
                newItem: LivestreamUiModel
            ): Boolean =
                oldItem.streamId == newItem.streamId
                        && oldItem.updatedAtTimestamp == newItem.updatedAtTimestamp
            override fun areItemsTheSame(
                oldItem: LivestreamUiModel,
                newItem: LivestreamUiModel
            ): Boolean =
                oldItem.streamId == newItem.streamId
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only LivestreamViewHolder and the
        // adapter uses a single view type.
        val viewHolder = holder as LivestreamViewHolder
        // getItem returns null for a paging placeholder, and then the holder is not bound and
        // keeps its earlier views.
        getItem(position)?.let {
            viewHolder.bindModel(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.amity_item_post, parent, false)
        return LivestreamViewHolder(view, userClickListener, livestreamClickListener, streamRepository)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as LivestreamViewHolder
        super.onViewRecycled(viewHolder)
        // The field is not cleared, but bindModel checks isDisposed before it disposes again, so
        // calling dispose twice does no harm.
        viewHolder.disposable?.dispose()
    }
}
