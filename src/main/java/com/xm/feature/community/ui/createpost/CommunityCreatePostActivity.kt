/*
 * Hosts the create-post screen and its launch contract. The caller passes an optional community id
 * in the "community" extra, and the activity forwards it to the fragment as "community_id". On
 * success the caller gets back the "news_feed_id" extra.
 */
package com.xm.feature.community.ui.createpost

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityCreatePostActivity : Hilt_CommunityCreatePostActivity() {

    companion object {
    }

    class CommunityCreatePostActivityContract : ActivityResultContract<String?, String?>() {
        override fun createIntent(context: Context, input: String?): Intent {
            return Intent(context, CommunityCreatePostActivity::class.java).apply {
                putExtra("community", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            val newsFeedId = intent?.getStringExtra("news_feed_id")
            // The result is null on cancel, and also on RESULT_OK when no id was returned.
            return if (resultCode == Activity.RESULT_OK && newsFeedId != null) newsFeedId else null
        }
    }

    override fun getContentFragment(): Fragment {
        val communityId = intent?.getStringExtra("community")
        // Without a community id, the fragment still gets an empty arguments bundle, so its
        // arguments are never null.
        return if (communityId != null) {
            CommunityCreatePostFragment().apply {
                arguments = bundleOf(
                    "community_id" to communityId
                )
            }
        } else {
            CommunityCreatePostFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
