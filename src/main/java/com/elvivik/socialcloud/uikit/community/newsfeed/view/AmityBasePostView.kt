/*
 * Builds one post's row from a renderer and then fills it for each item, so setup must run before
 * bind. setup inflates the header, content and footer in that order and keeps their holders and
 * the listener. bind then fills each part that exists from the first item of the matching list. A
 * part the renderer disables has no holder, so bind skips it, and clean passes on only to the
 * content holder.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostHeaderViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.elvivik.socialcloud.uikit.community.translations.XmAmityTranslationButtonState
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer

/**
 * One post of a feed, stacked: the header (when the renderer enables it), the content drawn by
 * the renderer's view holder, and the footer (when enabled).
 */
class AmityBasePostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the parts of a post report back to the feed. */
    interface Listener {
        fun onUserClick(user: AmityUser)
        fun onCommunityClick(community: AmityCommunity)
        fun onMenuClick(item: AmityBasePostHeaderItem)
        fun onReactionCountClick(postId: String)
    }

    /**
     * Null until setup inflates a header, and it stays null when the renderer disables the header;
     * bind then leaves the header alone.
     */
    private var headerHolder: AmityPostHeaderViewHolder? = null
    /**
     * Null when the renderer has no footer; bind's visibility and click calls then do nothing.
     */
    private var footerTitle: TextView? = null

    /**
     * Readable from outside but set only by setup; it is null before setup, so bind and clean do
     * nothing to the content until then.
     */
    var contentHolder: AmityPostContentViewHolder? = null
        private set

    init {
        // Vertical, so the header, content and footer stack top to bottom in the order setup adds
        // them.
        orientation = VERTICAL
    }

    /** Builds the parts once, for the renderer of this view's post type. */
    fun setup(renderer: AmityPostRenderer, listener: Listener) {
        // Clears the views of an earlier setup, so calling setup again does not stack a second set
        // of parts.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        if (renderer.enableHeader()) {
            // Inflated with this view as parent only to get layout params (attachToRoot false);
            // addView then places it, which keeps the header first.
            val header = inflater.inflate(R.layout.amity_item_base_post_header, this, false)
            headerHolder = AmityPostHeaderViewHolder(
                header,
                onUserClick = listener::onUserClick,
                onCommunityClick = listener::onCommunityClick,
                onMenuClick = listener::onMenuClick
            )
            addView(header)
        }
        val content = inflater.inflate(renderer.layoutId, this, false)
        // The renderer makes the holder for its own layout, so the content's binding depends on
        // the post type.
        contentHolder = renderer.createViewHolder(content)
        addView(content)
        if (renderer.enableFooter()) {
            val footer = inflater.inflate(R.layout.amity_item_base_post_footer, this, false)
            footerTitle = footer.findViewById<TextView>(R.id.tvPostFooterTitle).apply {
                // The footer's text is set once here; bind only changes its visibility and click.
                setText(R.string.amity_reactions)
            }
            addView(footer)
        }
        // Kept for the footer's click, which reads it when the click happens, not when bind runs.
        footerListener = listener
    }

    private var footerListener: Listener? = null

    fun bind(item: AmityBasePostItem) {
        // Only the first header item is used; with an empty list the holder keeps whatever it
        // showed at its last bind.
        item.headerItems.firstOrNull()?.let { headerHolder?.bind(it) }
        contentHolder?.run {
            val contentItem = item.contentItems.firstOrNull()
            // A post without a content item shows its shortened content.
            setShowFullContent(contentItem?.showFullContent ?: false)
            // The translate button's state is worked out from the post and the current user id on
            // every bind; no translated text is passed, so the extension's text stays null.
            bind(
                item.post,
                XmAmityPostExtension(
                    buttonState = XmAmityTranslationButtonState.getState(item.post, AmityCoreClient.getUserId())
                )
            )
        }
        val footerItem = item.footerItems.firstOrNull()
        // The footer shows only when the item has a footer item.
        footerTitle?.visibility = if (footerItem != null) View.VISIBLE else View.GONE
        // Replaces the listener from the previous bind; the lambda captures this bind's
        // footerItem, so a click reports the post shown now.
        footerTitle?.setOnClickListener {
            footerItem?.let { footerListener?.onReactionCountClick(it.post.postId) }
        }
    }

    /**
     * Only the content holder is told to clean up; the header and footer keep no state here that
     * needs it.
     */
    fun clean() {
        contentHolder?.clean()
    }
}
