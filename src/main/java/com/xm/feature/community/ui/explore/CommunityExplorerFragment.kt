/*
 * Hosts the community explore screen by inflating a data-bound layout, binding two activity-scoped
 * view models, and placing four preview child fragments into the layout's containers on first
 * creation. Pull-to-refresh asks both view models to reload. It then hides the spinner after a
 * fixed one-second timer rather than when the reload completes. The refresh consumers reach back
 * into the fragment's binding, so they depend on onCreateView having already run.
 */
package com.xm.feature.community.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.community.explore.fragments.AmityCategoryPreviewFragment
import com.elvivik.socialcloud.uikit.community.explore.fragments.AmityRecommendedCommunityFragment
import com.elvivik.socialcloud.uikit.community.explore.fragments.AmityTrendingCommunityFragment
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel
import com.elvivik.socialcloud.uikit.community.mycommunity.fragment.AmityMyCommunityPreviewFragment
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel
import com.xm.feature.community.core.ScrollableFragment
import com.xm.feature.community.databinding.FragmentCommunityExploreBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CommunityExplorerFragment : Hilt_CommunityExplorerFragment(), ScrollableFragment {

    /**
     * Set in onCreateView, so reading it earlier, as scrollToTop or the refresh consumers would,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCommunityExploreBinding
    /**
     * Scoped to the host activity, so these instances outlive this fragment's view and are shared
     * with anything else that requests them from the same activity.
     */
    private val exploreViewModel: AmityExploreCommunityViewModel by activityViewModels()
    private val myCommunityViewModel: AmityMyCommunityListViewModel by activityViewModels()

    override fun scrollToTop() {
        binding.contentScrollView.smoothScrollTo(0, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.elvivik.socialcloud.uikit.common.R.layout.fragment_community_explore,
            container,
            false
        )
        // Gives the layout's binding expressions both view models before the root view is
        // returned.
        binding.viewModel = exploreViewModel
        binding.myCommunityListViewModel = myCommunityViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setColorSchemeResources(
            R.color.amityColorPrimary
        )

        // Every section is queried again; the spinner shows for a moment and is cleared on both
        // success and error, so a failed refresh does not leave it spinning.
        binding.refreshLayout.setOnRefreshListener {
            exploreViewModel.refresh()
            myCommunityViewModel.refresh()
            // The timer fires once after REFRESH_INDICATOR_MS on the main thread, where touching
            // the view is allowed, and it is not tied to either reload finishing.
            Single.timer(REFRESH_INDICATOR_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(RefreshSuccessConsumer(this), RefreshErrorConsumer(this))
        }

        // On recreation the child fragment manager restores the previews itself, so adding them
        // again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    com.elvivik.socialcloud.uikit.common.R.id.fragment_recommended_communities,
                    AmityRecommendedCommunityFragment.newInstance().build()
                )
                add(
                    com.elvivik.socialcloud.uikit.common.R.id.fragment_trending_communities,
                    AmityTrendingCommunityFragment.newInstance().build()
                )
                add(
                    com.elvivik.socialcloud.uikit.common.R.id.fragment_categories,
                    AmityCategoryPreviewFragment.newInstance().build()
                )
                add(
                    com.elvivik.socialcloud.uikit.common.R.id.fragment_my_communities,
                    AmityMyCommunityPreviewFragment.newInstance().build()
                )
            }.commit()
            // Runs the commit immediately, so the child fragments are attached before
            // onViewCreated returns instead of on a later main-thread pass.
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Receives the timer's tick value, which is ignored, because only clearing the spinner
     * matters.
     */
    private class RefreshSuccessConsumer(private val fragment: CommunityExplorerFragment) : Consumer<Long> {
        override fun accept(t: Long) {
            fragment.binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Keeps a timer error from going unhandled and clears the spinner just like the success path.
     */
    private class RefreshErrorConsumer(private val fragment: CommunityExplorerFragment) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            fragment.binding.refreshLayout.isRefreshing = false
        }
    }

    companion object {
        /**
         * How long the refresh spinner stays visible, in milliseconds: 1000 ms, or one second.
         */
        private const val REFRESH_INDICATOR_MS = 1000L
    }
}
