package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentFeedBinding
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewGlobalFeedEmptyBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostListAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostHeaderItem
import com.elvivik.socialcloud.uikit.community.newsfeed.view.AmityBasePostView
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The kit's feed screen: the posts the view model pages in (getFeed), a progress bar while the
 * first page loads, the empty view (getEmptyView) when there is none, and refresh. Subclasses
 * give the view model and may wrap the content this returns from onCreateView.
 */
abstract class AmityFeedFragment : AmityBaseFragment() {

    lateinit var binding: AmityFragmentFeedBinding
        private set

    lateinit var adapter: AmityPostListAdapter
        private set

    /** True from refreshFeeds() until the refreshed first page has loaded. */
    var isRefreshing: Boolean = false
        private set

    private val disposables = CompositeDisposable()
    private var emptyView: View? = null

    abstract fun getViewModel(): AmityFeedViewModel

    /**
     * The view shown when the feed has no post; made the first time the feed turns out empty. The
     * kit's own only says so (its explore and create-community links are for feeds that lead there).
     */
    open fun getEmptyView(inflater: LayoutInflater): View =
        AmityViewGlobalFeedEmptyBinding.inflate(inflater, binding.emptyViewContainer, false).apply {
            btnExplore.isVisible = false
            tvCreateCommunity.isVisible = false
        }.root

    /** Shows that a refresh runs (isRefreshing); the base shows its progress bar. */
    open fun handleSwipeRefreshing() {
        binding.progressBar.isVisible = isRefreshing
    }

    /** A tap on a post's reaction count opens the list of its reactions. */
    open fun observeReactionCountClickEvents() {
        getViewModel().getReactionCountClickEvents {
            startFragment(
                AmityReactionListPageFragment.newInstance(referenceId = it.postId, referenceType = it.type),
                addToBackStack = true,
                addAnimation = true
            )
        }
            .subscribe()
            .addTo(disposables)
    }

    /** Closes a poll of the feed (its author confirmed: ClosePollWarningListener); the post shows the final results. */
    fun closePoll(pollId: String) {
        AmitySocialClient.newPollRepository().closePoll(pollId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)
    }

    /** Loads the feed again from its first page. */
    fun refreshFeeds() {
        isRefreshing = true
        handleSwipeRefreshing()
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmityFragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        adapter = AmityPostListAdapter(
            listener = object : AmityBasePostView.Listener {
                override fun onUserClick(user: AmityUser) = viewModel.onUserClick(user)
                override fun onCommunityClick(community: AmityCommunity) = viewModel.onCommunityClick(community)
                override fun onMenuClick(item: AmityBasePostHeaderItem) = onPostMenuClick(item)
                override fun onReactionCountClick(postId: String) = viewModel.onReactionCountClick(postId)
            },
            onContentClick = ::onPostContentClick
        )
        binding.recyclerViewFeed.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFeed.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { states -> onLoadStates(states.refresh) }
        }

        viewModel.getFeed { pagingData -> adapter.submitData(viewLifecycleOwner.lifecycle, pagingData) }
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)

        observeReactionCountClickEvents()
    }

    private fun onLoadStates(refresh: LoadState) {
        val loading = refresh is LoadState.Loading
        if (!loading && isRefreshing) {
            isRefreshing = false
            handleSwipeRefreshing()
        }
        if (!isRefreshing) binding.progressBar.isVisible = loading && adapter.itemCount == 0
        val empty = !loading && adapter.itemCount == 0
        if (empty && emptyView == null) {
            emptyView = getEmptyView(layoutInflater).also { binding.emptyViewContainer.addView(it) }
        }
        binding.emptyViewContainer.isVisible = empty
        binding.recyclerViewFeed.isVisible = !empty
    }

    /** The post's author may edit it; the menu opens the post's edit screen then, else the post. */
    private fun onPostMenuClick(item: AmityBasePostHeaderItem) {
        if (item.canEdit) {
            AmityCommunityNavigation.navigateToEditPost(requireContext(), item.post)
        } else {
            AmityCommunityNavigation.navigateToPostDetails(requireContext(), item.post.postId)
        }
    }

    private fun onPostContentClick(event: PostContentClickEvent) {
        when (event) {
            is PostContentClickEvent.Text ->
                AmityCommunityNavigation.navigateToPostDetails(requireContext(), event.post.postId)
            is PostContentClickEvent.Video ->
                AmityCommunityNavigation.navigateToPostDetails(requireContext(), event.parentPostId)
            is PostContentClickEvent.Livestream ->
                AmityCommunityNavigation.navigateToStreamPlayer(requireContext(), event.stream, event.postId.orEmpty())
            is PostContentClickEvent.File ->
                event.file.getUrl()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            is PostContentClickEvent.Image ->
                event.images.getOrNull(event.currentIndex)?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.getUrl(AmityImage.Size.FULL))))
                }
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        emptyView = null
        super.onDestroyView()
    }
}
