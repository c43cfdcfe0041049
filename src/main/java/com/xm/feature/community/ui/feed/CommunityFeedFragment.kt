/*
 * Builds the community feed screen by placing the base feed content inside its own layout, which
 * adds an app bar, swipe refresh, a create-post button and, when stories are enabled, a Compose
 * story panel. The feed view model supplies posts, the current user and click events. RxJava
 * subscriptions all go into one CompositeDisposable, which is cleared when the view is destroyed.
 * Scrolling turns changes in the visible range into impression records on an activity-scoped
 * analytics view model. Story results are shown as snackbars while the fragment is resumed, and
 * the app bar offset listener is attached only between onResume and onPause.
 */
package com.xm.feature.community.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.common.setSafeOnClickListener
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbarVisuals
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityConfiguration
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityStoriesMessageWrapper
import com.elvivik.socialcloud.uikit.common.utils.AmityCommunityStoriesResultProvider
import com.elvivik.socialcloud.uikit.common.utils.StoryResult
import com.elvivik.socialcloud.uikit.common.utils.showComposeSnackBar
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewGlobalFeedEmptyBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityReactionListPageFragment
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityCommunityClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityUserClickListener
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.elvivik.socialcloud.uikit.community.utils.CommunityCreatePostDataModel
import com.elvivik.socialcloud.uikit.community.utils.FeedPostCreationHelper
import com.elvivik.socialcloud.uikit.community.utils.hasCreatePostAccess
import com.elvivik.socialcloud.uikit.social.AmitySocialUISettings
import com.google.android.material.appbar.AppBarLayout
import com.xm.feature.community.R
import com.xm.feature.community.core.ScrollableFragment
import com.xm.feature.community.databinding.FragmentCommunityFeedBinding
import com.xm.feature.community.domain.ImpressionEntity
import com.xm.feature.community.ui.CommunityHomeAnalyticsViewModel
import com.xm.feature.community.ui.CommunityHomeViewModel
import com.xm.feature.community.ui.feed.composable.CommunityFeedStoryPanel
import com.xm.feature.community.ui.feed.composable.CommunityFeedStoryPanelActions
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * FeedPostCreationHelper calls are delegated to a new helper instance made for each fragment,
 * which supplies initPostCreationHelper as used in onViewCreated.
 */
@AndroidEntryPoint
class CommunityFeedFragment :
    Hilt_CommunityFeedFragment(),
    FeedPostCreationHelper by FeedPostCreationHelper(),
    ScrollableFragment,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access uses a safe call and does
     * nothing once the view is gone.
     */
    private var fragmentBinding: FragmentCommunityFeedBinding? = null

    private val feedViewModel: CommunityFeedViewModel by viewModels()
    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity, so this fragment
     * shares the instance with the screen that hosts it.
     */
    private val homeViewModel: CommunityHomeViewModel by viewModels(ownerProducer = {
        parentFragment ?: requireActivity()
    })
    private val storiesViewModel: CommunityFeedStoriesViewModel by viewModels()
    /**
     * Activity-scoped, so the stored visible indices and collected impressions outlive this
     * fragment's view and are shared with other fragments of the activity.
     */
    private val analyticsViewModel: CommunityHomeAnalyticsViewModel by activityViewModels()

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Expanding the app bar brings its offset back to 0, which lets onOffsetChanged turn
     * swipe-refresh on again.
     */
    override fun scrollToTop() {
        binding.recyclerViewFeed.smoothScrollToPosition(0)
        fragmentBinding?.appBarLayout?.setExpanded(true)
    }

    /**
     * Inflated against the parent of the fragment's root without attaching to it, so it needs the
     * fragment view to exist already; requireView throws otherwise.
     */
    override fun getEmptyView(inflater: LayoutInflater): View {
        val binding = AmityViewGlobalFeedEmptyBinding.inflate(
            inflater,
            requireView().parent as ViewGroup,
            false
        )

        binding.btnExplore.setOnClickListener {
            navigateToCommunityCategoriesScreen(requireContext())
        }

        // The create-community link stays hidden from subscription until the first flag arrives.
        // Each emitted value then sets its visibility and rebinds its click listener.
        feedViewModel.isCreateCommunityEnabled()
            .doOnSubscribe { binding.tvCreateCommunity.isVisible = false }
            .subscribe {
                binding.tvCreateCommunity.isVisible = it
                binding.tvCreateCommunity.setOnClickListener {
                    navigateToCreateCommunityScreen(requireContext())
                }
            }
            .addTo(disposables)

        return binding.root
    }

    /**
     * Gives the base feed the same view model this fragment uses, so both work on one feed state.
     */
    override fun getViewModel(): AmityFeedViewModel {
        return feedViewModel
    }

    /**
     * Copies the inherited isRefreshing state onto the refresh spinner, and does nothing when the
     * view is gone.
     */
    override fun handleSwipeRefreshing() {
        fragmentBinding?.refreshLayout?.isRefreshing = isRefreshing
    }

    /**
     * Each reaction-count click opens the reaction list for that post's id and type, on the back
     * stack with an animation.
     */
    override fun observeReactionCountClickEvents() {
        feedViewModel.getReactionCountClickEvents {
            startFragment(
                AmityReactionListPageFragment.newInstance(
                    referenceId = it.postId,
                    referenceType = it.type
                ),
                addToBackStack = true,
                addAnimation = true
            )
        }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * The base class's feed view is built first and then nested inside contentContainer. The
     * binding is stored before the story panel is composed, so the panel callbacks can reach it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentCommunityFeedBinding.inflate(
            inflater,
            container,
            false
        )
        binding.contentContainer.addView(contentView)
        fragmentBinding = binding

        // With stories disabled, composeView gets no content at all.
        if (AmityCommunityConfiguration.isStoriesEnabled()) {
            binding.composeView.setContent {
                XmAppTheme {
                    CommunityFeedStoryPanel(
                        state = storiesViewModel.pagingDataFlow,
                        actions = object : CommunityFeedStoryPanelActions {
                            // Stories are fetched only once the panel reports that it is shown.
                            override fun onPanelShown() {
                                storiesViewModel.fetchStories()
                            }

                            // Story sections are requested for exactly the targets the panel has
                            // loaded.
                            override fun onTargetsLoaded(targets: List<CommunityStoryTarget>) {
                                storiesViewModel.fetchStorySections(targets)
                            }

                            // A retry shows the failure message as a snackbar on the coordinator
                            // layout.
                            override fun onRetry() {
                                fragmentBinding?.coordinatorLayout?.showComposeSnackBar(
                                    snackbarVisuals = AmitySnackbarVisuals(getString(R.string.amity_global_feed_stories_panel_failed_to_retrieve))
                                )
                            }
                        }
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Subscriptions are cleared before the binding is nulled, so no callback that is still pending
     * runs against a view that is being torn down.
     */
    override fun onDestroyView() {
        disposables.clear()
        fragmentBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Community results open post creation, CommunityCreatePostDataModel results go to its
        // timeline, and any other type is ignored.
        initPostCreationHelper(this) {
            when (it) {
                is AmityCommunity -> openCreatePostScreen(it)
                is CommunityCreatePostDataModel -> navigateToTimeline(it.data)
            }
        }

        // The user is loaded on the IO scheduler and delivered on the main thread. The create-post
        // button is visible only when that user has post access.
        feedViewModel.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                fragmentBinding?.fabCreatePost?.isVisible =
                    it.hasCreatePostAccess()
            }
            .addTo(disposables)

        // Runs on every view creation, so returning to this screen refreshes notifications again.
        homeViewModel.refreshNotifications()

        binding.recyclerViewFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads a snapshot of the paging adapter's loaded items, so indices past the
                // loaded range are skipped by the bounds check below.
                val localItems = adapter.snapshot().items

                // Get the first and last visible item positions
                val firstVisibleItemPosition =
                    (binding.recyclerViewFeed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    (binding.recyclerViewFeed.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                with(analyticsViewModel) {
                    // Work is done only when either edge of the visible range moves. For example,
                    // if the old range is 2..4 and the new one is 3..6, the union {2,3,4,5,6} is
                    // recorded, which includes post 2 that just scrolled out.
                    if (firstVisibleItemPosition != firstVisibleIndex || lastVisibleItemPosition != lastVisibleIndex) {
                        val oldIndices =
                            (firstVisibleIndex..lastVisibleIndex).toSet()
                        val newIndices =
                            (firstVisibleItemPosition..lastVisibleItemPosition).toSet()
                        // Use the union of old and new indices
                        oldIndices.union(newIndices).forEach { itemIndex ->
                            // Ensure index is within the bounds of the local list
                            if (itemIndex in localItems.indices) {
                                val item = localItems[itemIndex]
                                // Create ImpressionEntity with the post id and its creator id
                                val impressionEntity =
                                    ImpressionEntity(
                                        postId = item.post.postId,
                                        creatorId = item.post.creatorId
                                    )
                                // One entity is added for every in-bounds index in the union each
                                // time the range changes.
                                impressionEntities.add(impressionEntity)
                            }
                        }
                        // Storing the new range makes the next scroll event record impressions
                        // only if the range moves again.
                        firstVisibleIndex = firstVisibleItemPosition
                        lastVisibleIndex = lastVisibleItemPosition
                    }
                }
            }
        })

        // User clicks go to the app-wide handler, with this fragment passed in as the host.
        feedViewModel.setUserClickListener(object : AmityUserClickListener {
            override fun onClickUser(user: AmityUser) {
                AmitySocialUISettings.globalUserClickListener.onClickUser(
                    this@CommunityFeedFragment,
                    user
                )
            }
        })
        // Community clicks open the details screen for that community's id.
        feedViewModel.setCommunityClickListener(object : AmityCommunityClickListener {
            override fun onClickCommunity(community: AmityCommunity) {
                AmityCommunityNavigation.navigateToCommunityDetails(
                    context = requireContext(),
                    communityId = community.communityId
                )
            }
        })
        // A pull-to-refresh reloads the feeds. The create-post button first opens a community
        // picker, and its callback then opens the category screen with the chosen category and
        // communities.
        fragmentBinding.let {
            it?.refreshLayout?.setOnRefreshListener { refreshFeeds() }
            it?.fabCreatePost?.setSafeOnClickListener {
                AmityCommunityNavigation.navigateToCommunityForPostCreation(
                    context = requireContext()
                ) { category, communities ->
                    openCommunityCategoryScreen(
                        communityCategory = category,
                        communities = communities
                    )
                }
            }
        }

        // Collection runs only while the view is resumed and restarts on each resume.
        // collectLatest cancels the handling of an earlier result if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null results are dropped, so only real results reach the snackbar.
                AmityCommunityStoriesResultProvider.result
                    .mapNotNull { it }
                    .collectLatest { result ->
                        fragmentBinding?.coordinatorLayout?.run {
                            showComposeSnackBar(
                                snackbarVisuals = AmitySnackbarVisuals(
                                    iconResId = if (result is StoryResult.Success) {
                                        com.elvivik.socialcloud.uikit.common.compose.R.drawable.amity_ic_check_circle
                                    } else {
                                        com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_warning
                                    },
                                    message = result.message
                                )
                            )
                        }

                        // The message is marked consumed after the snackbar call, even if the view
                        // was already gone and nothing was shown.
                        AmityCommunityStoriesMessageWrapper.onConsumed()
                    }
            }
        }
    }

    /**
     * Removed here and added again in onResume, so offset changes are handled only while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        fragmentBinding?.appBarLayout?.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding?.appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * An offset of 0 means the app bar is fully expanded. Any collapse, such as an offset of -120,
     * turns swipe-refresh off so that pulling down the partly collapsed bar does not start a
     * refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offsetInt: Int) {
        fragmentBinding?.refreshLayout?.isEnabled = (offsetInt == 0)
    }

    companion object
}
