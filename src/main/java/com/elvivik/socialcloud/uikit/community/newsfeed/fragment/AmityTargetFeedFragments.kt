/*
 * Both feed screens share AmityTargetFeedViewModel and differ only in the id they set on it in
 * onCreate. That runs before the base fragment's onViewCreated asks for the feed, so the first
 * page already uses that id.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityTargetFeedViewModel

/** The posts of one user (the kit's user profile page); without a user id, the current user's. */
class AmityUserFeedFragment : AmityFeedFragment() {

    private val viewModel: AmityTargetFeedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no user id, it falls back to the signed-in user's id from
        // AmityCoreClient.
        viewModel.userId = arguments?.getString(ARG_USER_ID) ?: AmityCoreClient.getUserId()
    }

    override fun getViewModel(): AmityFeedViewModel = viewModel

    companion object {
        private const val ARG_USER_ID = "ARG_USER_ID"

        fun newInstance(userId: String) = AmityUserFeedFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId)
        }
    }
}

/** The posts of one community (the kit's community page). */
class AmityCommunityFeedFragment : AmityFeedFragment() {

    private val viewModel: AmityTargetFeedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was made without arguments; a missing key
        // leaves communityId null.
        viewModel.communityId = requireArguments().getString(ARG_COMMUNITY_ID)
    }

    override fun getViewModel(): AmityFeedViewModel = viewModel

    companion object {
        private const val ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID"

        fun newInstance(communityId: String) = AmityCommunityFeedFragment().apply {
            arguments = bundleOf(ARG_COMMUNITY_ID to communityId)
        }
    }
}
