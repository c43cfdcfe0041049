/*
 * Lists a poll's answers as check boxes or radio buttons, and keeps the user's current choice in a
 * set of answer ids that the adapter owns. Binding reads that set to check each row. A tap updates
 * the set, redraws every row and reports the chosen answers to the listener, in list order.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPollMultipleAnswersBinding
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPollSingleAnswerBinding

/**
 * The answers of a poll not yet voted, to choose from: radio buttons for a SINGLE poll (a tap moves
 * the choice), check boxes for a MULTIPLE one (a tap toggles). Collapsed, only the first two show.
 * Every change of the choice goes to the listener; nothing can be chosen when the user cannot vote.
 */
class AmityPollAnswerAdapter(
    private val answerType: AmityPoll.AnswerType,
    private val showFullContent: Boolean,
    private val canVote: Boolean,
    private val listener: AnswerSelectionListener,
) : ListAdapter<AmityPollAnswer, AmityPollAnswerAdapter.AnswerHolder>(ANSWER_DIFF) {

    fun interface AnswerSelectionListener {
        fun onAnswersSelected(selected: List<AmityPollAnswer>)
    }

    /**
     * Ids of the chosen answers; submitList does not clear it, and an id no longer in the list
     * stays here but is left out of what the listener receives.
     */
    private val selectedIds = LinkedHashSet<String>()

    override fun getItemCount(): Int =
        if (showFullContent) super.getItemCount() else minOf(super.getItemCount(), COLLAPSED_ANSWERS)

    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (answerType == AmityPoll.AnswerType.MULTIPLE) {
            val binding = AmityItemPollMultipleAnswersBinding.inflate(inflater, parent, false)
            AnswerHolder(binding.root, binding.voteCheckBox)
        } else {
            val binding = AmityItemPollSingleAnswerBinding.inflate(inflater, parent, false)
            AnswerHolder(binding.root, binding.voteRadioButton)
        }
    }

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val answer = getItem(position)
        holder.choice.text = answer.data
        holder.choice.isEnabled = canVote
        // The listener is removed before isChecked is set, so restoring the state of a recycled
        // row does not count as a tap.
        holder.choice.setOnCheckedChangeListener(null)
        holder.choice.isChecked = answer.id in selectedIds
        holder.choice.setOnCheckedChangeListener { _, checked -> onAnswerTapped(answer, checked) }
    }

    private fun onAnswerTapped(answer: AmityPollAnswer, checked: Boolean) {
        // For a SINGLE poll the earlier choice is dropped first, so the set holds at most one id:
        // with A chosen, a tap on B leaves only B.
        if (answerType != AmityPoll.AnswerType.MULTIPLE) selectedIds.clear()
        if (checked) selectedIds.add(answer.id) else selectedIds.remove(answer.id)
        // Every row is rebound, so the radio button of an answer no longer chosen shows unchecked.
        notifyDataSetChanged()
        listener.onAnswersSelected(currentList.filter { it.id in selectedIds })
    }

    class AnswerHolder(root: ViewGroup, val choice: CompoundButton) : RecyclerView.ViewHolder(root)

    internal companion object {
        const val COLLAPSED_ANSWERS = 2

        val ANSWER_DIFF = object : DiffUtil.ItemCallback<AmityPollAnswer>() {
            override fun areItemsTheSame(oldItem: AmityPollAnswer, newItem: AmityPollAnswer) = oldItem.id == newItem.id

            // Vote count and the user's vote are compared too, so a changed tally redraws the row
            // even when the text is the same.
            override fun areContentsTheSame(oldItem: AmityPollAnswer, newItem: AmityPollAnswer) =
                oldItem.data == newItem.data && oldItem.getVoteCount() == newItem.getVoteCount() &&
                    oldItem.isVotedByUser == newItem.isVotedByUser
        }
    }
}
