/*
 * Lists community categories in the explore page. The view is a plain RecyclerView, a generic
 * preview adapter reads each category's id, name and avatar, and the paged data comes from the
 * activity-wide AmityExploreCommunityViewModel. Each refresh of the view model emits new paged
 * data, which goes to the adapter. When a load ends, the fragment writes whether the list is empty
 * into emptyCategoryList.
 */
package com.elvivik.socialcloud.uikit.community.explore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.uikit.community.explore.adapter.AmityCommunityPreviewAdapter
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel
import androidx.paging.LoadState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The explore tab's community categories (names only; nothing opens from them).
 */
class AmityCategoryPreviewFragment : Fragment() {

    /**
     * Scoped to the activity, so refresh() and the empty flags are shared with the other explore
     * fragments in it.
     */
    private val viewModel: AmityExploreCommunityViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Keeps the list out of nested scrolling with an enclosing scroll container.
            isNestedScrollingEnabled = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AmityCommunityPreviewAdapter<AmityCommunityCategory>(
            id = { it.getCategoryId() },
            name = { it.getName() },
            avatar = { it.getAvatar() },
            subtitle = { null },
            onClick = null,
        )
        // Only a finished refresh counts. A refresh that returns no categories sets the flag to
        // true, and a later one with items sets it back to false.
        adapter.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading) viewModel.emptyCategoryList.set(adapter.itemCount == 0)
        }
        (view as RecyclerView).adapter = adapter
        disposables.add(
            viewModel.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submitData(viewLifecycleOwner.lifecycle, it) }, { Timber.e(it) })
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    class Builder {
        fun build(): AmityCategoryPreviewFragment = AmityCategoryPreviewFragment()
    }

    companion object {
        /**
         * Returns a Builder, not the fragment; build() gives a fragment with no arguments.
         */
        fun newInstance(): Builder = Builder()
    }
}
