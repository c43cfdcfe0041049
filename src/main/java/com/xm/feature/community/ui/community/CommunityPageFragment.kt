/*
 * Adds snackbars to the community detail page from two sources: story results from
 * AmityCommunityStoriesResultProvider.result are shown while the view is resumed, and ErrorEvent
 * values from the fragment's CommunityStoriesViewModel are shown while it is started. Both
 * collectors run in the view's lifecycle scope, so they end when the view is destroyed.
 */
package com.xm.feature.community.ui.community

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbarVisuals
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityStoriesMessageWrapper
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityStoriesResultProvider
import com.elvivik.socialcloud.uikit.common.utils.showComposeSnackBar
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityPageFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class CommunityPageFragment : AmityCommunityPageFragment() {

    /**
     * The viewModels delegate scopes this instance to this fragment.
     */
    private val viewModel by viewModels<CommunityStoriesViewModel>()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the fragment pauses and starts again on each
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // mapNotNull drops null values, and collectLatest cancels an unfinished handler
                // when a newer result arrives.
                AmityCommunityStoriesResultProvider.result
                    .mapNotNull { it }
                    .collectLatest { result ->
                        binding.layoutParent.showComposeSnackBar(
                            false,
                            AmitySnackbarVisuals(
                                message = result.message,
                                iconResId = if (result.isSuccess) com.elvivik.socialcloud.uikit.common.compose.R.drawable.amity_ic_check_circle
                                else R.drawable.amity_ic_warning,
                            ),
                        )
                        // onConsumed is called after the snackbar call for each result that
                        // reaches this handler.
                        AmityCommunityStoriesMessageWrapper.onConsumed()
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ErrorEvent passes the filter, and each one shows the same generic message
                // without reading the event.
                viewModel.events
                    .filter{it is EventOutput.ErrorEvent}
                    .collect {
                    binding.layoutParent.showComposeSnackBar(
                        false,
                        AmitySnackbarVisuals(getString(R.string.amity_something_wrong))
                    )
                }
            }
        }
    }
}
