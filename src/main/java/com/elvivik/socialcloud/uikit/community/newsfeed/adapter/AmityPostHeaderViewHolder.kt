/*
 * Fills the post header from an AmityBasePostHeaderItem. The item's flags decide which parts show,
 * and user, community and menu taps go to the three callbacks, which do nothing by default. The
 * views are looked up once per holder. bind() can run many times on one holder, so it clears the
 * avatar and name listeners before setting them, and a post without a creator is left with none.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.common.readableFeedPostTime
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem

/**
 * The header of a post (layout amity_item_base_post_header): the author's avatar and name, the
 * target community when the item asks for it, the post's age, "(edited)" and the menu button.
 */
class AmityPostHeaderViewHolder(
    itemView: View,
    private val onUserClick: (AmityUser) -> Unit = {},
    private val onCommunityClick: (AmityCommunity) -> Unit = {},
    private val onMenuClick: (AmityBasePostHeaderItem) -> Unit = {}
) : RecyclerView.ViewHolder(itemView) {

    private val avatarView = itemView.findViewById<ImageView>(R.id.avatarView)
    private val userName = itemView.findViewById<TextView>(R.id.userName)
    private val communityName = itemView.findViewById<TextView>(R.id.communityName)
    private val feedPostTime = itemView.findViewById<TextView>(R.id.feedPostTime)
    private val tvEdited = itemView.findViewById<TextView>(R.id.tvEdited)
    private val btnFeedAction = itemView.findViewById<View>(R.id.btnFeedAction)

    fun bind(item: AmityBasePostHeaderItem) {
        val post = item.post
        val creator = post.creator
        // The default profile drawable is passed along with the URL, which is null when the post
        // has no creator or no avatar.
        avatarView.setImageUrl(
            creator?.getAvatar()?.getUrl(AmityImage.Size.SMALL),
            ContextCompat.getDrawable(
                itemView.context,
                com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_default_profile_large
            )
        )
        userName.text = creator?.getDisplayName().orEmpty()
        // Cleared first, so a holder recycled from a post with a creator does not open that user
        // for a post without one.
        avatarView.setOnClickListener(null)
        userName.setOnClickListener(null)
        creator?.let { user ->
            avatarView.setOnClickListener { onUserClick(user) }
            userName.setOnClickListener { onUserClick(user) }
        }

        // Only a COMMUNITY target has a community; any other target leaves it null and the name
        // hidden.
        val community = (post.target as? AmityPost.Target.COMMUNITY)?.community
        communityName.visibility = if (item.showTarget && community != null) View.VISIBLE else View.GONE
        // The text and click listener are set whenever a community exists, even when showTarget
        // keeps the view hidden.
        if (community != null) {
            communityName.text = community.displayName
            communityName.setOnClickListener { onCommunityClick(community) }
        }

        feedPostTime.visibility = if (item.shouldShowTimeAgo) View.VISIBLE else View.GONE
        // A post without createdAt gets an empty time text.
        feedPostTime.text = post.createdAt?.millis?.readableFeedPostTime(itemView.context).orEmpty()
        // "(edited)" only shows together with the time, never on its own.
        tvEdited.visibility = if (item.shouldShowTimeAgo && post.isEdited) View.VISIBLE else View.GONE

        btnFeedAction.visibility = if (item.shouldShowMenuIcon) View.VISIBLE else View.GONE
        btnFeedAction.setOnClickListener { onMenuClick(item) }
    }
}
