/*
 * Shows recommended communities in a data-bound row layout. Each bind puts the community and the
 * one shared listener into the row binding's variables ekoCommunity and listener, and submitted
 * lists are diffed by communityId.
 */
package com.elvivik.socialcloud.uikit.community.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemRecommCommBinding
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener

/** The recommended communities' rows; their taps go to [listener]. */
class AmityRecommendedCommunityAdapter(
    private val listener: AmityRecommendCommunityItemClickListener,
) : ListAdapter<AmityCommunity, AmityRecommendedCommunityAdapter.RecommendedCommunityViewHolder>(
    object : DiffUtil.ItemCallback<AmityCommunity>() {
        /**
         * Rows are matched by communityId; their contents count as unchanged only when the two
         * objects are equal.
         */
        override fun areItemsTheSame(oldItem: AmityCommunity, newItem: AmityCommunity) = oldItem.communityId == newItem.communityId

        override fun areContentsTheSame(oldItem: AmityCommunity, newItem: AmityCommunity) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedCommunityViewHolder =
        RecommendedCommunityViewHolder(AmityItemRecommCommBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecommendedCommunityViewHolder, position: Int) {
        holder.binding.ekoCommunity = getItem(position)
        holder.binding.listener = listener
        // Applies the new variables now, during the bind rather than on the next frame, so the row
        // is measured with its new content.
        holder.binding.executePendingBindings()
    }

    // Holds the binding so each bind can set its variables without looking up views.
    class RecommendedCommunityViewHolder(val binding: AmityItemRecommCommBinding) : RecyclerView.ViewHolder(binding.root)
}
