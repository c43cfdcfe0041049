/*
 * Builds a community page from two child fragments. onCreateView inflates the page binding, and
 * onViewCreated puts the profile from AmityCommunityNavigation into profileContainer and an
 * AmityCommunityFeedFragment into feedContainer, both for the id read from the arguments. The
 * binding is set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.elvivik.socialcloud.uikit.community.detailpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCommunityPageBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityCommunityFeedFragment
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation

/**
 * A community's page (argument "community_id"): its profile (the app's, AmityNavigation.
 * getCommunityProfileFragment) above its feed.
 */
abstract class AmityCommunityPageFragment : AmityBaseFragment() {

    lateinit var binding: AmityFragmentCommunityPageBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentCommunityPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a re-creation the child fragment manager restores both parts.
        if (savedInstanceState == null) {
            // requireArguments throws when the fragment has no arguments, and a missing key gives
            // an empty id.
            val communityId = requireArguments().getString(ARG_COMMUNITY_ID).orEmpty()
            // Both replaces go in one transaction, so the profile and the feed are added together.
            childFragmentManager.commit {
                replace(R.id.profileContainer, AmityCommunityNavigation.getCommunityProfileFragment(communityId))
                replace(R.id.feedContainer, AmityCommunityFeedFragment.newInstance(communityId))
            }
        }
    }

    private companion object {
        const val ARG_COMMUNITY_ID = "community_id"
    }
}
