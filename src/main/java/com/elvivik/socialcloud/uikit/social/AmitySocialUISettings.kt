package com.elvivik.socialcloud.uikit.social

import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.elvivik.socialcloud.uikit.feed.settings.AmityDefaultPostViewHolders
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer

/**
 * The kit's settings for the social screens: the post renderers (by data type: the app's first,
 * then the kit's defaults) and what a tap on a user does.
 */
object AmitySocialUISettings {

    /** What a tap on a user in a feed does; by default it opens the user's profile. */
    var globalUserClickListener: AmityGlobalUserClickListener = object : AmityGlobalUserClickListener {
        override fun onClickUser(fragment: Fragment, user: AmityUser) {
            AmityCommunityNavigation.navigateToUserProfile(fragment.requireContext(), user.getUserId())
        }
    }

    private var postRenderersSource: () -> List<AmityPostRenderer> = { emptyList() }
    private var postRenderers: List<AmityPostRenderer>? = null

    /**
     * The app's renderers; read on the first post shown (so that they may be built late), each
     * replacing the kit's default of the same data type.
     */
    fun setPostRenderers(renderers: () -> List<AmityPostRenderer>) {
        postRenderersSource = renderers
        postRenderers = null
    }

    /** The renderer whose data type hashes to viewType; the kit's unknown renderer when none does. */
    fun getViewHolder(viewType: Int): AmityPostRenderer {
        val custom = postRenderers ?: postRenderersSource().also { postRenderers = it }
        return custom.firstOrNull { it.dataType.hashCode() == viewType }
            ?: AmityDefaultPostViewHolders.all.firstOrNull { it.dataType.hashCode() == viewType }
            ?: AmityDefaultPostViewHolders.unknownViewHolder
    }
}

/** A tap on a user anywhere in the kit's feeds, with the fragment it happened in. */
interface AmityGlobalUserClickListener {
    fun onClickUser(fragment: Fragment, user: AmityUser)
}
