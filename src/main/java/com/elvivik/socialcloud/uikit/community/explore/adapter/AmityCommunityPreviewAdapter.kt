/*
 * Binds paged items of any type to community preview rows. The four lambdas read an item's id,
 * name, avatar and subtitle, and DiffUtil uses the same lambdas to match old and new items.
 * communityPreviewAdapter fills the lambdas in for communities and opens a community's page on
 * tap.
 */
package com.elvivik.socialcloud.uikit.community.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityPageActivity

/**
 * One row per item of an explore section (a community or a category): avatar, name and an optional
 * second line; a tap goes to onClick, when given.
 */
class AmityCommunityPreviewAdapter<T : Any>(
    private val id: (T) -> String,
    private val name: (T) -> String,
    private val avatar: (T) -> AmityImage?,
    private val subtitle: (T) -> String?,
    private val onClick: ((T) -> Unit)?,
) : PagingDataAdapter<T, AmityCommunityPreviewAdapter.PreviewHolder>(
    object : DiffUtil.ItemCallback<T>() {
        /**
         * Two items are the same when their ids match, so a renamed item is updated in place
         * rather than replaced.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)

        /**
         * Contents match when the name, subtitle and small avatar url all match, so any other
         * change to an item does not rebind its row.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T) =
            name(oldItem) == name(newItem) && subtitle(oldItem) == subtitle(newItem) &&
                avatar(oldItem)?.getUrl(AmityImage.Size.SMALL) == avatar(newItem)?.getUrl(AmityImage.Size.SMALL)
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder =
        PreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.amity_item_community_preview, parent, false))

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        // Placeholder positions give null and are left unbound.
        val item = getItem(position) ?: return
        holder.avatar.setImageUrl(
            avatar(item)?.getUrl(AmityImage.Size.SMALL),
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.amity_view_image_post_placeholder)
        )
        holder.name.text = name(item)
        val second = subtitle(item)
        holder.subtitle.text = second.orEmpty()
        // A null or an empty subtitle hides the line, so the name stands alone in the row.
        holder.subtitle.visibility = if (second.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With no onClick this sets a null listener, which removes one left from an earlier bind
        // of the recycled row.
        holder.itemView.setOnClickListener(onClick?.let { open -> View.OnClickListener { open(item) } })
    }

    class PreviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val avatar: ImageView = view.findViewById(R.id.communityPreviewAvatar)
        val name: TextView = view.findViewById(R.id.communityPreviewName)
        val subtitle: TextView = view.findViewById(R.id.communityPreviewSubtitle)
    }
}

/** Rows of communities: name and member count; a tap opens the community's page. */
fun communityPreviewAdapter(context: Context): AmityCommunityPreviewAdapter<AmityCommunity> =
    AmityCommunityPreviewAdapter(
        id = { it.communityId },
        name = { it.getDisplayName() },
        avatar = { it.getAvatar() },
        subtitle = { context.resources.getQuantityString(R.plurals.amity_members_count, it.getMemberCount(), it.getMemberCount()) },
        onClick = { context.startActivity(AmityCommunityPageActivity.newIntent(context, it.communityId)) },
    )
