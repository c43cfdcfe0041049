/*
 * Shows a community's page. The activity hosts the fragment that
 * AmityCommunityNavigation.getCommunityPageFragment returns for the id carried in its intent, and
 * callers build that intent with newIntent.
 */
package com.elvivik.socialcloud.uikit.community.detailpage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation

/** A community's page: the fragment the app's navigation gives for the community. */
class AmityCommunityPageActivity : AmityBaseToolbarFragmentContainerActivity() {

    /**
     * A missing extra gives an empty id, not null, and the page is always asked for with
     * isCreateCommunity false.
     */
    override fun getContentFragment(): Fragment =
        AmityCommunityNavigation.getCommunityPageFragment(
            intent.getStringExtra(EXTRA_COMMUNITY_ID).orEmpty(),
            isCreateCommunity = false
        )

    companion object {
        private const val EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID"

        fun newIntent(context: Context, communityId: String): Intent =
            Intent(context, AmityCommunityPageActivity::class.java).putExtra(EXTRA_COMMUNITY_ID, communityId)
    }
}
