/*
 * Shows a community's profile and keeps it current. onCreate passes the id argument to the view
 * model, and onViewCreated calls refresh, which subscribes to the view model's community stream
 * and calls render for each emission. render fills in the avatar, name, description and member
 * count, then hands the community to the subclass's renderStory. The subscription lives in
 * disposables and ends in onDestroyView, so render does not run after the view is gone.
 */
package com.elvivik.socialcloud.uikit.community.detailpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCommunityProfileBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * A community's profile (argument "communityId"): avatar, name, description and members, kept up
 * to date; the app draws its stories (renderStory).
 */
abstract class AmityCommunityProfileFragment : AmityBaseFragment() {

    lateinit var binding: AmityFragmentCommunityProfileBinding
        private set

    val viewModel: AmityCommunityProfileViewModel by viewModels()

    private val disposables = CompositeDisposable()

    /** Draws the community's stories into binding.cvStoryTarget. */
    abstract fun renderStory(community: AmityCommunity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves communityId null, and the view model turns that into an empty
        // id.
        viewModel.communityId = arguments?.getString(ARG_COMMUNITY_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentCommunityProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    /** Loads the community again and draws it. */
    open fun refresh() {
        // Drops any earlier subscription first, so after repeated calls only one stream draws into
        // the view.
        disposables.clear()
        viewModel.getCommunity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render) { Timber.e(it) }
            .addTo(disposables)
    }

    private fun render(community: AmityCommunity) {
        // When the community has no avatar, a null url is passed, with the default large profile
        // drawable as the fallback.
        binding.ivAvatar.setImageUrl(
            community.getAvatar()?.getUrl(AmityImage.Size.MEDIUM),
            ContextCompat.getDrawable(requireContext(), com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_default_profile_large)
        )
        binding.tvName.text = community.displayName
        binding.tvDescription.text = community.description
        val members = community.getMemberCount()
        // The member count is both the plural quantity and the format argument, so with 1 member
        // the singular form is picked.
        binding.tvMembersCount.text = resources.getQuantityString(R.plurals.amity_members_count, members, members)
        renderStory(community)
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps the container usable for refresh in a later view of the same
        // fragment.
        disposables.clear()
        super.onDestroyView()
    }

    private companion object {
        const val ARG_COMMUNITY_ID = "communityId"
    }
}
