package com.xm.feature.community.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import com.xm.feature.community.databinding.EmptySearchItemBinding
import com.xm.feature.community.databinding.FragmentCommunitySearchBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search results of SearchActivity: the kit's feed, fed by the activity's
 * CommunitySearchViewModel, nested in this layout's contentContainer.
 */
@AndroidEntryPoint
class CommunitySearchFragment : Hilt_CommunitySearchFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var fragmentBinding: FragmentCommunitySearchBinding? = null

    /**
     * Shared with SearchActivity, whose search field feeds the query.
     */
    private val searchViewModel: CommunitySearchViewModel by activityViewModels()

    override fun getViewModel(): AmityFeedViewModel {
        return searchViewModel
    }

    override fun getEmptyView(inflater: LayoutInflater): View {
        val binding = EmptySearchItemBinding.inflate(
            inflater,
            requireView().parent as ViewGroup,
            false
        )
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base feed content is inflated first and then nested inside contentContainer.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentCommunitySearchBinding.inflate(inflater, container, false)
        binding.contentContainer.addView(contentView)
        fragmentBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        fragmentBinding = null
        super.onDestroyView()
    }
}
