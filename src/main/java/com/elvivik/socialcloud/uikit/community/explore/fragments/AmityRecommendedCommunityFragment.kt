/*
 * Shows recommended communities in a horizontal list and handles taps on them. onViewCreated
 * subscribes to the activity-scoped view model's recommended list and hands each emission to the
 * adapter on the main thread. The adapter calls back into this fragment through the click-listener
 * interface. Join requests and the list subscription share one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package com.elvivik.socialcloud.uikit.community.explore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentRecommendedCommunityBinding
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityPageActivity
import com.elvivik.socialcloud.uikit.community.explore.adapter.AmityRecommendedCommunityAdapter
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

private const val SCROLL_DIRECTION_RIGHT = 1

private const val SCROLL_DIRECTION_LEFT = -1

/**
 * The explore tab's recommended communities, in a row: a tap opens a community, its join button
 * joins it.
 */
class AmityRecommendedCommunityFragment : Fragment(), AmityRecommendCommunityItemClickListener {

    /**
     * Scoped to the host activity, so other fragments in that activity get the same instance.
     */
    private val viewModel: AmityExploreCommunityViewModel by activityViewModels()
    private val disposables = CompositeDisposable()
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AmityFragmentRecommendedCommunityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentRecommendedCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AmityRecommendedCommunityAdapter(this)
        binding.rvRecommCommunity.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommCommunity.adapter = adapter
        // observeOn moves delivery to the main thread because submitList updates the RecyclerView.
        // Errors are only logged.
        disposables.add(
            viewModel.getRecommendedCommunities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submitList(it) }, { Timber.e(it) })
        )
    }

    override fun onClickCommunity(community: AmityCommunity) {
        startActivity(AmityCommunityPageActivity.newIntent(requireContext(), community.communityId))
    }

    override fun onClickJoin(community: AmityCommunity) {
        // Runs on the io scheduler. The result is ignored, so there is no switch back to the main
        // thread, and failures are only logged.
        disposables.add(viewModel.joinCommunity(community.communityId).subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) }))
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add new
        // subscriptions. It also stops emissions from reaching the old adapter.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Takes no options; build only calls the no-argument constructor.
     */
    class Builder {
        fun build(): AmityRecommendedCommunityFragment = AmityRecommendedCommunityFragment()
    }

    companion object {
        fun newInstance(): Builder = Builder()
    }
}
