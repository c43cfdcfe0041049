/*
 * Opens a user's feed. The user id travels in the intent extra that newIntent sets and
 * getContentFragment reads.
 */
package com.elvivik.socialcloud.uikit.community.profile.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityUserFeedFragment

/** A user's page: the user's posts. */
class AmityUserProfilePageActivity : AmityBaseToolbarFragmentContainerActivity() {

    /**
     * A missing extra gives an empty user id instead of null.
     */
    override fun getContentFragment(): Fragment =
        AmityUserFeedFragment.newInstance(intent.getStringExtra(EXTRA_USER_ID).orEmpty())

    companion object {
        // newIntent and getContentFragment both use this key, so the two must match.
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, AmityUserProfilePageActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
