/*
 * The screen reuses the whole feed screen and points its view model at one post id. The id is set
 * in onCreate, before onViewCreated asks getFeed for data, and a missing argument gives an empty
 * id.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityPostDetailsViewModel

/** One post, in full, kept up to date while shown. */
class AmityPostDetailsFragment : AmityFeedFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes and keeps postId.
     */
    private val viewModel: AmityPostDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.postId = requireArguments().getString(ARG_POST_ID).orEmpty()
    }

    override fun getViewModel(): AmityFeedViewModel = viewModel

    companion object {
        private const val ARG_POST_ID = "ARG_POST_ID"

        fun newInstance(postId: String) = AmityPostDetailsFragment().apply {
            arguments = bundleOf(ARG_POST_ID to postId)
        }
    }
}
