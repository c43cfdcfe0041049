/*
 * Shows a paged list of livestreams filtered by a status ribbon and switches between a loading
 * spinner, an empty page and the list by toggling view visibility. onCreateView inflates the
 * layout and puts the Compose ribbon on top, and onViewCreated wires the RecyclerView, adapter
 * observers, pull-to-refresh and the view model's event flow. User taps go to the view model as
 * event inputs. Output events come back through eventFlow and either navigate or reload via
 * fetchLivestreams, which submits paged data to the adapter. The adapter's load-state listener
 * then decides which panel is visible.
 */
package com.xm.feature.community.ui.livefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.xm.feature.community.ui.livefeed.model.LivestreamHeaderItem
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.fullstory.FS
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.core.ScrollableFragment
import com.xm.feature.community.data.CommunityStreamRepositoryWrapper
import com.xm.feature.community.databinding.FragmentCommunityLivefeedBinding
import com.xm.feature.community.ui.livefeed.composable.CommunityLiveEmptyPage
import com.xm.feature.community.ui.livefeed.composable.StatusRibbon
import com.xm.feature.community.ui.livefeed.recyclerview.LivestreamsAdapter
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CommunityLiveFeedFragment : ScrollableFragment, Hilt_CommunityLiveFeedFragment() {

    private val viewModel: CommunityLiveFeedViewModel by viewModels()
    lateinit var binding: FragmentCommunityLivefeedBinding
    /**
     * Built lazily once per fragment instance, so it outlives any single view; that is why
     * onDestroyView detaches the observers added in onViewCreated. Laziness also defers reading
     * the injected streamRepository until first use in onViewCreated, after injection. Both click
     * listeners use safe casts, so a header or event of any other type is ignored.
     */
    private val adapter: LivestreamsAdapter by lazy {
        LivestreamsAdapter(
            userClickListener = { header ->
                (header as? LivestreamHeaderItem)?.let {
                    viewModel.processEventInput(CommunityLiveFeedContract.EventInput.NavigateToUserPage(it.userId))
                }
            },
            livestreamClickListener = { event ->
                (event as? PostContentClickEvent.Livestream)?.let {
                    viewModel.processEventInput(CommunityLiveFeedContract.EventInput.NavigateToLivestream(it.stream))
                }
            },
            streamRepository = streamRepository,
        )
    }

    var hasPendingRefresh = false

    /**
     * These hold the exact instances passed to the adapter so onDestroyView can remove those same
     * objects.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    @Inject
    lateinit var streamRepository: CommunityStreamRepositoryWrapper

    /**
     * Needs binding to be set; calling this before onCreateView throws because binding is
     * lateinit.
     */
    override fun scrollToTop() {
        binding.recyclerViewFeed.smoothScrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunityLivefeedBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            AppTheme {
                // Collected with lifecycle awareness, so the ribbon recomposes whenever the view
                // model's state changes while the view is active.
                val state by viewModel.state.collectAsStateWithLifecycle()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    StatusRibbon(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                        currentStatus = state.ribbonStatus,
                        onRibbonClick = {
                            onStatusChange(it)
                        },
                    )
                    Divider(
                        modifier = Modifier.height(1.dp),
                        color = colorResource(id = R.color.react_divider)
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewFeed.adapter = adapter
        binding.recyclerViewFeed.layoutManager = LinearLayoutManager(context)
        // Any insertion starting at position 0 scrolls the list to the top so new head items are
        // visible. For example, submitting a fresh list to an empty adapter inserts at 0 and
        // triggers the scroll, while appending a page at position 20 does not.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.recyclerViewFeed.smoothScrollToPosition(0)
                }
            }
        }.also { dataObserver = it })
        // Precedence is loading first, then empty, then content. A refresh that ends NotLoading or
        // in Error with itemCount 0 shows the empty page, while a refresh still Loading shows the
        // spinner even if old items remain.
        val stateListener: (CombinedLoadStates) -> Unit = {
            it.run {
                if (this.refresh is LoadState.Loading) {
                    handleLoadingState()
                } else if (adapter.itemCount == 0) {
                    handleEmptyState()
                } else {
                    with(binding) {
                        emptyViewContainer.visibility = View.GONE
                        recyclerViewFeed.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
        loadStateListener = stateListener
        adapter.addLoadStateListener(stateListener)
        binding.recyclerViewFeed.addItemDecoration(DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL).apply {
            // Throws when the separator drawable cannot be loaded
            setDrawable(
                FS.Resources_getDrawable(
                    requireContext().resources, R.drawable.amity_feed_item_separator
                )
            )
        })

        // The swipe indicator is cleared at once, and the fragment's own progress bar stands in
        // for it until the next load state arrives.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            handleLoadingState()
            fetchLivestreams()
        }
        // Runs on every view creation, so a recreated view starts with a fresh load into the
        // retained adapter.
        fetchLivestreams()
        // The flow is collected only while the fragment is at least started, and collection is
        // tied to the view's scope, so events are not handled after the view is destroyed.
        viewModel.eventFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is CommunityLiveFeedContract.EventOutput.NavigateToLivestream -> {
                        AmityCommunityNavigation.navigateToStreamPlayer(
                            requireContext(),
                            it.stream,
                            ""
                        )
                    }

                    is CommunityLiveFeedContract.EventOutput.NavigateToUserPage -> {
                        AmityCommunityNavigation.navigateToUserProfile(requireContext(), it.userId)
                    }

                    is CommunityLiveFeedContract.EventOutput.Refresh -> {
                        handleLoadingState()
                        fetchLivestreams()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
    }

    /**
     * Stores the chosen status in view model state first, then sends a Refresh input, so the state
     * already holds the new status when the refresh is handled.
     */
    private fun onStatusChange(it: AmityStream.Status) {
        viewModel.update(ribbonStatus = it)
        viewModel.processEventInput(CommunityLiveFeedContract.EventInput.Refresh)
    }

    /**
     * The empty-page ComposeView is created only when the container has no children, so later
     * calls reuse it and just flip visibility.
     */
    fun handleEmptyState() {
        if (binding.emptyViewContainer.childCount == 0) {
            binding.emptyViewContainer.removeAllViews()
            val composeView = ComposeView(requireContext()).apply {
                setContent {
                    CommunityLiveEmptyPage()
                }
            }
            binding.emptyViewContainer.addView(composeView)
        }
        with(binding) {
            emptyViewContainer.visibility = View.VISIBLE
            recyclerViewFeed.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Only the progress bar is visible; both the list and the empty page are hidden.
     */
    fun handleLoadingState() {
        with(binding) {
            emptyViewContainer.visibility = View.GONE
            recyclerViewFeed.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The view model hands paged data back through onLoaded; submitData replaces the adapter's
     * content, and the resulting load states drive the listener set up in onViewCreated.
     */
    private fun fetchLivestreams() {
        viewModel.fetchLivestreams(onLoaded = {
            adapter.submitData(lifecycle, it)
        })
    }

    companion object
}
