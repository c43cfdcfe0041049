package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.common.views.dialog.AmityAlertDialogFragment

class ClosePollWarningListener
/**
 * Instantiates a new close poll warning listener.
 *
 * @param post the post
 * @param fragment the feed fragment
 */
    (private val post: AmityPost, private val fragment: AmityFeedFragment) :
    AmityAlertDialogFragment.IAlertDialogActionListener {
    // Expects children[0] to be an AmityPost with POLL data. An empty list or other data throws
    // instead of closing.
    override fun onClickPositiveButton() {
        post.children[0].let { it ->
            it as AmityPost
            (it.data as AmityPost.Data.POLL).let {
                fragment.closePoll(it.getPollId())
            }
        }
    }

    // Leaves the poll open; no state changes.
    override fun onClickNegativeButton() { //ignore
    }
}
