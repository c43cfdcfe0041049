package com.elvivik.socialcloud.uikit.community.explore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingData
import com.elvivik.socialcloud.uikit.community.explore.adapter.communityPreviewAdapter
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Direction signs for horizontal scroll checks: positive is right, negative is left.
 */
private const val SCROLL_DIRECTION_RIGHT = 1

private const val SCROLL_DIRECTION_LEFT = -1

/**
 * The explore tab's recommended communities; a tap opens a community.
 */
class AmityRecommendedCommunityFragment : Fragment() {

    private val viewModel: AmityExploreCommunityViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            isNestedScrollingEnabled = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = communityPreviewAdapter(requireContext())
        (view as RecyclerView).adapter = adapter
        disposables.add(
            viewModel.getRecommendedCommunities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it)) }, { Timber.e(it) })
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    class Builder {
        fun build(): AmityRecommendedCommunityFragment = AmityRecommendedCommunityFragment()
    }

    companion object {
        fun newInstance(): Builder = Builder()
    }
}
