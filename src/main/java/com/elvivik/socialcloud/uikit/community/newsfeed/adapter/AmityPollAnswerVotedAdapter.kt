package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPollAnswerVotedBinding

/**
 * The results of a voted or closed poll: each answer with its share of [votedCount] (whole percent,
 * 0 when nobody voted) and a bar of that length; the user's own answers carry a mark. Collapsed,
 * only the first two show.
 */
class AmityPollAnswerVotedAdapter(
    private val votedCount: Int,
    private val showFullContent: Boolean,
) : ListAdapter<AmityPollAnswer, AmityPollAnswerVotedAdapter.ResultHolder>(AmityPollAnswerAdapter.ANSWER_DIFF) {

    override fun getItemCount(): Int =
        if (showFullContent) super.getItemCount()
        else minOf(super.getItemCount(), AmityPollAnswerAdapter.COLLAPSED_ANSWERS)

    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(AmityItemPollAnswerVotedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val answer = getItem(position)
        val percent = if (votedCount > 0) answer.getVoteCount() * 100 / votedCount else 0
        with(holder.binding) {
            answerTextView.text = answer.data
            voteCountTextView.text = root.context.getString(R.string.amity_poll_percent, percent)
            voteCountProgressBar.progress = percent
            coverView.visibility = if (answer.isVotedByUser) View.VISIBLE else View.GONE
        }
    }

    class ResultHolder(val binding: AmityItemPollAnswerVotedBinding) : RecyclerView.ViewHolder(binding.root)
}
