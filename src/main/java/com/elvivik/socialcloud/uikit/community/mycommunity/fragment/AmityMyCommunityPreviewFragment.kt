/*
 * Lists the communities the user is a member of. The activity-wide AmityMyCommunityListViewModel
 * emits new paged data on each refresh, the shared community preview adapter shows it, and a tap
 * opens a community's page. When a load ends, the fragment writes whether the list is empty into
 * the view model's emptyCommunity flag.
 */
package com.elvivik.socialcloud.uikit.community.mycommunity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.LoadState
import com.elvivik.socialcloud.uikit.community.explore.adapter.communityPreviewAdapter
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The communities the user is a member of; a tap opens a community.
 */
class AmityMyCommunityPreviewFragment : Fragment() {

    /**
     * Shared with the activity, so a refresh() called elsewhere in it reloads this list.
     */
    private val viewModel: AmityMyCommunityListViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            isNestedScrollingEnabled = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = communityPreviewAdapter(requireContext())
        // Only a finished refresh counts. One with no communities sets the flag to true, and a
        // later one with rows sets it to false; loading and error states leave the flag as it was.
        adapter.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading) viewModel.emptyCommunity.set(adapter.itemCount == 0)
        }
        (view as RecyclerView).adapter = adapter
        disposables.add(
            viewModel.getMyCommunities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submitData(viewLifecycleOwner.lifecycle, it) }, { Timber.e(it) })
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    class Builder {
        fun build(): AmityMyCommunityPreviewFragment = AmityMyCommunityPreviewFragment()
    }

    companion object {
        fun newInstance(): Builder = Builder()
    }
}
