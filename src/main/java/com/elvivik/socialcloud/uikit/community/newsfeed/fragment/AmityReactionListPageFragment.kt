/*
 * The list pages reactions from AmityReactionRepository into a paging adapter whose load states
 * drive the progress bar and empty layout. Its reference is rebuilt from the two arguments that
 * newInstance stores. The adapter belongs to the fragment and is reused when the view is
 * recreated, while the binding and subscriptions live only as long as the view.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.api.core.reaction.AmityReactionRepository
import com.elvivik.socialcloud.sdk.api.core.reaction.reference.AmityReactionReference
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.common.components.setImageUrl
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentSingleReactionBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch
import timber.log.Timber

/** The users who reacted to a post, comment, story or message, newest first as the SDK pages them. */
class AmityReactionListPageFragment : AmityBaseFragment() {

    /**
     * Null outside the view's lifetime; onDestroyView clears it.
     */
    private var binding: AmityFragmentSingleReactionBinding? = null
    private val disposables = CompositeDisposable()
    private val adapter = ReactionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AmityFragmentSingleReactionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy lets the load-state collector use the binding without null checks.
        val binding = binding ?: return
        binding.rvReaction.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReaction.adapter = adapter
        // The collector runs in the view's scope and stops with it. The empty layout shows
        // whenever the refresh is not loading and there are no rows, which also covers a failed
        // first load.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { states ->
                val loading = states.refresh is LoadState.Loading
                binding.progressBar.isVisible = loading
                binding.emptyLayout.isVisible = !loading && adapter.itemCount == 0
            }
        }
        // Each paging snapshot is submitted against the view lifecycle; errors are only logged.
        AmityReactionRepository().getReactions(reference())
            .build()
            .query()
            .subscribe({ adapter.submitData(viewLifecycleOwner.lifecycle, it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    private fun reference(): AmityReactionReference {
        val id = requireArguments().getString(ARG_REFERENCE_ID).orEmpty()
        // The type arrives as the string value that newInstance stored and is mapped back to its
        // enum before choosing the reference.
        return when (AmityReactionReferenceType.enumOf(requireArguments().getString(ARG_REFERENCE_TYPE))) {
            AmityReactionReferenceType.POST -> AmityReactionReference.POST(id)
            AmityReactionReferenceType.COMMENT -> AmityReactionReference.COMMENT(id)
            AmityReactionReferenceType.STORY -> AmityReactionReference.STORY(id)
            AmityReactionReferenceType.MESSAGE -> AmityReactionReference.MESSAGE(id)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        // Dropping the binding lets the destroyed view be released while the fragment stays on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    /**
     * Rows match by reactionId and are redrawn only when the reaction differs by equality.
     */
    private class ReactionAdapter :
        PagingDataAdapter<AmityReaction, ReactionAdapter.Holder>(object : DiffUtil.ItemCallback<AmityReaction>() {
            override fun areItemsTheSame(oldItem: AmityReaction, newItem: AmityReaction) =
                oldItem.reactionId == newItem.reactionId

            override fun areContentsTheSame(oldItem: AmityReaction, newItem: AmityReaction) = oldItem == newItem
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.amity_item_reaction, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null item (not yet loaded) leaves the row as it was.
            getItem(position)?.let { holder.bind(it) }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            private val avatar = view.findViewById<ImageView>(R.id.ivAvatar)
            private val name = view.findViewById<TextView>(R.id.tvDisplayName)

            fun bind(reaction: AmityReaction) {
                val user = reaction.getCreator()
                // When the creator or its display name is null, the raw userId is shown instead.
                name.text = user?.getDisplayName() ?: reaction.userId
                // The small avatar URL may be null; the default profile drawable is passed as the
                // placeholder.
                avatar.setImageUrl(
                    user?.getAvatar()?.getUrl(AmityImage.Size.SMALL),
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_default_profile_large
                    )
                )
            }
        }
    }

    companion object {
        private const val ARG_REFERENCE_ID = "ARG_REFERENCE_ID"
        private const val ARG_REFERENCE_TYPE = "ARG_REFERENCE_TYPE"

        fun newInstance(referenceId: String, referenceType: AmityReactionReferenceType) =
            AmityReactionListPageFragment().apply {
                // Storing the type's value string keeps the bundle to plain strings.
                arguments = bundleOf(ARG_REFERENCE_ID to referenceId, ARG_REFERENCE_TYPE to referenceType.value)
            }
    }
}
