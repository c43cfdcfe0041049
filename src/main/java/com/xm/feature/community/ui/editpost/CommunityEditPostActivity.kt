/*
 * Hosts the post editor, building its fragment from the news feed ID passed in the launching
 * intent.
 */
package com.xm.feature.community.ui.editpost

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CommunityEditPostActivity : Hilt_CommunityEditPostActivity() {

    /**
     * Without that extra, an empty Fragment is shown instead.
     */
    override fun getContentFragment(): Fragment = intent?.getStringExtra(NEWS_FEED_ID_KEY)?.let {
        CommunityEditPostFragment.newInstance(it)
    } ?: Fragment()

    companion object {
        const val NEWS_FEED_ID_KEY = "news_feed_id"
    }
}
