/*
 * Shows the community home screen: a header with the user's avatar, name, notification bell and
 * search button, a tabbed pager of Feed, Explore and an optional Live page, and a Compose error
 * screen with a retry button. The fragment-scoped home view model drives everything through two
 * flows. The state flow updates the header and error screen, and builds the tabs once a user is
 * present. The event flow launches onboarding or switches to the Explore tab. An activity-scoped
 * analytics view model is told when the screen starts and stops.
 */
package com.xm.feature.community.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import com.elvivik.socialcloud.uikit.common.base.AmityFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.contract.feature_community.CommunityNotificationModel
import com.xm.feature.community.CommunityDeeplinkHandler
import com.xm.feature.community.R
import com.xm.feature.community.databinding.FragmentCommunityHomeBinding
import com.xm.feature.community.ui.components.CommunityErrorScreen
import com.xm.feature.community.ui.explore.CommunityExplorerFragment
import com.xm.feature.community.ui.feed.CommunityFeedFragment
import com.xm.feature.community.ui.livefeed.CommunityLiveFeedFragment
import com.xm.feature.community.ui.notifications.NotificationsHistoryActivity
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.feature.community.ui.search.SearchActivity
import com.xm.sharedui.theme.XmAppTheme
import com.trading.common.ui.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The base class supplies `binding`, which `onCreateView` reads only after `super.onCreateView`
 * has returned.
 */
@AndroidEntryPoint
class CommunityHomeFragment : Hilt_CommunityHomeFragment<FragmentCommunityHomeBinding>() {
    /**
     * Used only to act on a notification model passed in the arguments, and only once a user is
     * present in the state.
     */
    @Inject
    lateinit var deeplinkHandler: CommunityDeeplinkHandler

    private val homeViewModel: CommunityHomeViewModel by viewModels()
    /**
     * Scoped to the host activity, so it outlives this fragment's view and instance and is shared
     * with any other fragment of that activity that asks for the same type.
     */
    private val analyticsViewModel: CommunityHomeAnalyticsViewModel by activityViewModels()

    override val backAction: BackAction = BackAction.Native

    override val defaultTheme: () -> Theme = { Theme.DEFAULT }

    // A new one for each view: an adapter serves a single pager, and the pager of a recreated view
    // restores its pages only into a fresh adapter.
    private lateinit var pagerAdapter: AmityFragmentStateAdapter

    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created. Their results are ignored.
     */
    // A finished onboarding (RESULT_OK) created the community account: log in with it.
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == android.app.Activity.RESULT_OK) homeViewModel.getConfigAndInitiateSDK() }

    /**
     * Its callback is empty, so whatever the notifications screen returns is discarded.
     */
    private val notificationsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * Both bell states, all read and unread, route their click here.
     */
    fun openNotifications() {
        notificationsLauncher.launch(
            Intent(
                requireContext(),
                NotificationsHistoryActivity::class.java,
            ),
        )
    }

    companion object {
        /**
         * The key under which a caller passes a `CommunityNotificationModel` in the arguments;
         * `onViewCreated` consumes and removes it.
         */
        const val ARG_COMMUNITY_NOTIFICATION_MODEL = "ARG_COMMUNITY_NOTIFICATION_MODEL"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            communityEmptyState.apply {
                // Ties disposal of the composition to the fragment view's lifecycle rather than to
                // window detachment, so it lives exactly as long as the view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    XmAppTheme {
                        // Recomposes on each new UI state, so the retry button's loading indicator
                        // follows `isLoading`.
                        val viewState by homeViewModel.uiStateFlow.collectAsStateWithLifecycle()
                        // Retrying calls the same config-and-SDK call that a finished onboarding
                        // triggers.
                        CommunityErrorScreen(
                            modifier = Modifier
                                .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 48.dp),
                            isLoading = viewState.isLoading,
                            onClick = { homeViewModel.getConfigAndInitiateSDK() },
                        )
                    }
                }
            }
        }
        return view
    }

    /**
     * Paired with `onStop`, so each visible period is reported as one enter and one leave.
     */
    override fun onStart() {
        super.onStart()
        analyticsViewModel.onUserEnterPage()
    }

    override fun onStop() {
        super.onStop()
        analyticsViewModel.onUserLeavePage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the state flow is collected, so the `itemCount` check below always sees
        // this view's adapter.
        pagerAdapter = AmityFragmentStateAdapter(this)
        with(binding) {
            // A fresh screen shows the spinner until the first user arrives; a restored view
            // starts without it.
            progressBar.visibility = if (savedInstanceState == null) View.VISIBLE else View.GONE
            // Launched in the view lifecycle scope, so collection is cancelled when the view is
            // destroyed and a recreated view starts a new collector.
            homeViewModel.uiStateFlow
                .onEach { viewState ->
                    viewState.user?.apply {
                        headerBinding.root.isVisible = true
                        headerBinding.userAvatar.load(avatarUrl ?: R.drawable.ic_placeholder_user) { transformations(RoundedCornersTransformation()) }
                        headerBinding.username.text = username
                        // Tabs are built only on the first state with a user. For example, if a
                        // user emits twice, the second emission only refreshes the header and
                        // leaves the pages untouched.
                        if (pagerAdapter.itemCount == 0) {
                            val fragmentList = mutableListOf(
                                AmityFragmentStateAdapter.AmityPagerModel(
                                    getString(R.string.community_home_tab_label_feed),
                                    CommunityFeedFragment(),
                                ),
                                AmityFragmentStateAdapter.AmityPagerModel(
                                    getString(R.string.community_home_tab_label_explore),
                                    CommunityExplorerFragment(),
                                ),
                            )
                            // The pager gets two pages, or three when live feed is enabled, judged
                            // by the config at the moment the tabs are built.
                            if (homeViewModel.communityConfig.isLiveFeedEnabled()) {
                                fragmentList.add(
                                    AmityFragmentStateAdapter.AmityPagerModel(
                                        getString(R.string.community_home_tab_label_live),
                                        CommunityLiveFeedFragment().apply {
                                            arguments = bundleOf()
                                        },
                                    ),
                                )
                            }
                            pagerAdapter.setFragmentList(fragmentList)
                            val viewPager = viewPager
                            viewPager.adapter = pagerAdapter
                            viewPager.offscreenPageLimit = 1
                            // `attach` needs the pager's adapter to be set already, which is why
                            // the adapter is assigned on the lines just above.
                            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                                tab.text = pagerAdapter.getPageTitle(position)
                            }.attach()
                            progressBar.isVisible = false
                        }

                        // Handled inside the user block, so a notification waits until a user is
                        // loaded. Removing the key keeps later emissions, and a recreated view
                        // with the same arguments, from handling it again.
                        arguments?.getParcelable<CommunityNotificationModel>(ARG_COMMUNITY_NOTIFICATION_MODEL)?.let {
                            deeplinkHandler.handleNotification(requireActivity(), it)
                            // reset the notification object after it's handled
                            arguments?.remove(ARG_COMMUNITY_NOTIFICATION_MODEL)
                        }
                    }
                    // Driven by the error flag alone, whether or not a user is present.
                    communityEmptyState.isVisible = viewState.isError
                    // Click listeners are reassigned on every emission. Only the icon differs
                    // between the read and unread states.
                    when (viewState.notificationsState) {
                        NotificationsState.GONE -> headerBinding.notifications.isVisible = false
                        NotificationsState.ALL_READ -> with(headerBinding.notifications) {
                            isVisible = true
                            setImageResource(R.drawable.notification_live)
                            setOnClickListener { openNotifications() }
                        }
                        NotificationsState.UNREAD -> with(headerBinding.notifications) {
                            isVisible = true
                            setImageResource(R.drawable.notification_unseen)
                            setOnClickListener { openNotifications() }
                        }
                    }
                    headerBinding.search.isVisible = viewState.showSearchButton
                    // Search is started without a launcher, so no result comes back.
                    headerBinding.search.setOnClickListener { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            headerBinding.userAvatar.setOnClickListener {
                findNavController().navigate(R.id.navigation_community_profile)
            }

            // `flowWithLifecycle` on the fragment's lifecycle only lets events through while the
            // fragment is at least started, so none fire while it is in the background.
            homeViewModel.eventFlow.flowWithLifecycle(lifecycle)
                .onEach { event ->
                    when (event) {
                        is CommunityHomeContract.EventOutput.GoToCommunityOnBoarding -> {
                            onboardingLauncher.launch(Intent(requireContext(), OnboardingActivity::class.java))
                            // Called right after the launch so that the slide-up and fade
                            // animations apply to the transition into onboarding.
                            requireActivity().overridePendingTransition(R.anim.sheet_slide_up, R.anim.carousel_fade_in)
                        }
                        CommunityHomeContract.EventOutput.GoToExploreCommunity -> {
                            // Index 1 is Explore, the second entry in the tab list built above.
                            viewPager.currentItem = 1
                        }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
