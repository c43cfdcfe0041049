package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation

/**
 * The poll composer's screen: the fragment the app's navigation gives for the community; the
 * composer finishes it with the new post's id ("news_feed_id").
 */
class AmityPollPostCreatorActivity : AmityBaseToolbarFragmentContainerActivity() {

    override fun getContentFragment(): Fragment =
        AmityCommunityNavigation.getPollCreateFragment(intent.getStringExtra(EXTRA_COMMUNITY_ID))

    /** Input: the community id (null: the user's own feed); result: the new post's id, null when cancelled. */
    class PollCreateContract : ActivityResultContract<String?, String?>() {
        override fun createIntent(context: Context, input: String?): Intent =
            Intent(context, AmityPollPostCreatorActivity::class.java).putExtra(EXTRA_COMMUNITY_ID, input)

        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            intent?.getStringExtra(EXTRA_POST_ID)?.takeIf { resultCode == Activity.RESULT_OK }
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "community_id"
        private const val EXTRA_POST_ID = "news_feed_id"
    }
}
