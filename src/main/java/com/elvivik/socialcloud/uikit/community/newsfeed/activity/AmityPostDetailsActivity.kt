/*
 * Opens one post's detail page: newIntent stores the post id under EXTRA_POST_ID, and the toolbar
 * container activity asks getContentFragment for the fragment built from that id.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityPostDetailsFragment

/** A post's page (notifications, deep links and feed taps open it). */
class AmityPostDetailsActivity : AmityBaseToolbarFragmentContainerActivity() {

    /**
     * A launch without the extra gives the fragment an empty id rather than null.
     */
    override fun getContentFragment(): Fragment =
        AmityPostDetailsFragment.newInstance(intent.getStringExtra(EXTRA_POST_ID).orEmpty())

    companion object {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"

        fun newIntent(context: Context, postId: String): Intent =
            Intent(context, AmityPostDetailsActivity::class.java).putExtra(EXTRA_POST_ID, postId)
    }
}
