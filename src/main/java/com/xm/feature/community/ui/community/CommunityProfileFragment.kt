/*
 * Adds a story panel to the Amity community profile screen. refresh fetches the community's story
 * target into a fragment-scoped stories view model. renderStory then draws a themed Compose panel
 * into the story view, and that panel reads the same view model.
 */
package com.xm.feature.community.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.viewModels
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityProfileFragment
import com.xm.feature.community.ui.community.composables.CommunityStoryPanel
import com.xm.sharedui.theme.XmAppTheme

class CommunityProfileFragment : AmityCommunityProfileFragment() {

    /**
     * Scoped to this fragment by viewModels, so refresh and the panel share one instance, and its
     * state survives configuration changes.
     */
    private val storiesViewModel: CommunityStoriesViewModel by viewModels()

    override fun refresh() {
        // The base refresh runs first, then the story target is fetched again, which cancels any
        // fetch still running.
        super.refresh()
        storiesViewModel.fetchStoryTarget(viewModel.communityId.orEmpty())
    }

    override fun renderStory(community: AmityCommunity) {
        // A null community id is turned into a non-null string by orEmpty here as well, so the
        // panel and the fetch use the same id.
        binding.cvStoryTarget.setContent {
            XmAppTheme {
                CommunityStoryPanel(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.amity_padding_xs),
                        horizontal = dimensionResource(R.dimen.amity_padding_m1)
                    ),
                    communityId = viewModel.communityId.orEmpty(),
                    viewModel = storiesViewModel
                )
            }
        }
    }
}
