/*
 * The composer keeps its draft answers in one list that the answer rows edit in place and the
 * adapter counts. updateCounts recomputes both counters and whether the add row shows, after every
 * question edit and every add or remove. Posting first checks the question, the filled answers and
 * the days field. It then chains poll creation into post creation, so the post is made only once
 * the poll id exists. isPosting blocks a second tap until a failure resets it. The host activity's
 * menu carries the post action, and subscriptions are cleared with the view.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPollCreatorBinding
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPollDraftAnswerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The kit's poll composer: a question, two to [MAX_ANSWERS] answers, one or several choices, and
 * optionally the days it stays open. The poll is created, then posted on the community of argument
 * "community_id" (else on the user's own feed); the screen closes with the post's id.
 */
open class AmityPollPostCreatorFragment : AmityBaseFragment() {

    private lateinit var binding: AmityFragmentPollCreatorBinding
    /**
     * Starts with two empty rows, the minimum the remove button allows; blank entries are dropped
     * only when posting.
     */
    private val answers = mutableListOf("", "")
    private val disposables = CompositeDisposable()
    /**
     * Set once validation passes and reset only on failure; on success the activity finishes
     * instead.
     */
    private var isPosting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentPollCreatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error texts start hidden and only post() shows them.
        binding.recyclerViewUserMention.isVisible = false
        binding.questionErrorTextView.isVisible = false
        binding.closedInErrorTextView.isVisible = false
        binding.questionEditText.doAfterTextChanged { updateCounts() }
        binding.answerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.answerRecyclerView.adapter = AnswerAdapter()
        // The add row is also hidden at the limit by updateCounts, and this size check guards the
        // tap itself. For example, going from 3 to 4 answers inserts row index 3.
        binding.addAnswerLinearLayout.setOnClickListener {
            if (answers.size < MAX_ANSWERS) {
                answers.add("")
                binding.answerRecyclerView.adapter?.notifyItemInserted(answers.size - 1)
                updateCounts()
            }
        }
        // Initial counters: question length 0 of MAX_QUESTION_LENGTH, and 2 of MAX_ANSWERS
        // answers.
        updateCounts()
        // Tied to the view lifecycle at RESUMED, so the post item is present only while this view
        // is resumed and goes away with it.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.amity_post).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Menu.FIRST is the id given to the only item added in onCreateMenu; other ids are
                // left to other providers.
                if (menuItem.itemId != Menu.FIRST) return false
                post()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun updateCounts() {
        binding.questionCountTextView.text =
            getString(R.string.amity_count_of_max, binding.questionEditText.text?.length ?: 0, MAX_QUESTION_LENGTH)
        binding.answerCountTextView.text = getString(R.string.amity_count_of_max, answers.size, MAX_ANSWERS)
        binding.addAnswerLinearLayout.isVisible = answers.size < MAX_ANSWERS
    }

    /**
     * Example: the question "Lunch?" with answers ["Pizza", "  ", ""] gives filled = ["Pizza"].
     * That is fewer than two, so the answers error shows and nothing is sent.
     */
    private fun post() {
        if (isPosting) return
        val question = binding.questionEditText.text.toString().trim()
        val filled = answers.map { it.trim() }.filter { it.isNotEmpty() }
        val days = binding.closedInEditText.text?.toString()?.trim().orEmpty()
        val closedInDays = days.toLongOrNull()
        // One error view serves both cases: a missing question takes its message first, otherwise
        // the message is for too few answers.
        binding.questionErrorTextView.isVisible = question.isEmpty() || filled.size < 2
        binding.questionErrorTextView.setText(
            if (question.isEmpty()) R.string.amity_poll_question_required else R.string.amity_poll_answers_required
        )
        // An empty days field means the poll never closes (closedInDays null); "0", "-2" or "abc"
        // show the error. A value of "3" becomes TimeUnit.DAYS.toMillis(3) = 259200000 ms below.
        binding.closedInErrorTextView.isVisible = days.isNotEmpty() && (closedInDays == null || closedInDays <= 0)
        binding.closedInErrorTextView.setText(R.string.amity_poll_closed_in_days_invalid)
        // Both errors are evaluated before returning, so the user sees every problem at once.
        if (binding.questionErrorTextView.isVisible || binding.closedInErrorTextView.isVisible) return

        isPosting = true
        val answerType = if (binding.multipleAnswerSwitch.isChecked) AmityPoll.AnswerType.MULTIPLE else AmityPoll.AnswerType.SINGLE
        // A null or empty id posts to the user's own feed (targetMe).
        val communityId = arguments?.getString(AmityBasePostComposerFragment.ARG_COMMUNITY_ID)
        // flatMap waits for the poll id before building the post, whose text repeats the question.
        // observeOn moves the result to the main thread before the activity is touched.
        disposables.add(
            AmitySocialClient.newPollRepository()
                .createPoll(question, filled, answerType, closedInDays?.let { TimeUnit.DAYS.toMillis(it) })
                .flatMap { pollId ->
                    val target = AmitySocialClient.newPostRepository().createPost()
                    val feed = if (communityId.isNullOrEmpty()) target.targetMe() else target.targetCommunity(communityId)
                    feed.poll(pollId).text(question).build().post()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ post ->
                    requireActivity().run {
                        // Hands the new post's id back to the caller under EXTRA_POST_ID.
                        setResult(Activity.RESULT_OK, Intent().putExtra(AmityBasePostComposerFragment.EXTRA_POST_ID, post.getPostId()))
                        finish()
                    }
                }, {
                    // Clearing the flag lets the user tap post again after the error toast.
                    isPosting = false
                    Toast.makeText(requireContext(), R.string.common_error_something_went_wrong, Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** The answers being written: each row edits its answer, and a row can be removed while more than two are left. */
    private inner class AnswerAdapter : RecyclerView.Adapter<AnswerAdapter.Holder>() {

        /**
         * The listeners are set once per holder and read bindingAdapterPosition when they fire, so
         * they follow the row after inserts and removals; NO_POSITION means the row is not bound
         * to a list slot.
         */
        inner class Holder(val item: AmityItemPollDraftAnswerBinding) : RecyclerView.ViewHolder(item.root) {
            init {
                item.errorTextView.isVisible = false
                item.answerEditText.doAfterTextChanged { text ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) answers[bindingAdapterPosition] = text?.toString().orEmpty()
                }
                item.removeImageView.setOnClickListener {
                    val position = bindingAdapterPosition
                    // With 3 rows, removing one leaves 2; with 2, the tap does nothing.
                    if (position != RecyclerView.NO_POSITION && answers.size > 2) {
                        answers.removeAt(position)
                        notifyItemRemoved(position)
                        updateCounts()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AmityItemPollDraftAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = answers.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // setText fires the row's text watcher, which writes the same value back into answers.
            holder.item.answerEditText.setText(answers[position])
            holder.item.answerEditText.setHint(R.string.amity_poll_answer_hint)
        }
    }

    companion object {
        /**
         * The question limit is used only by the counter text.
         */
        private const val MAX_QUESTION_LENGTH = 500
        private const val MAX_ANSWERS = 10
    }
}
