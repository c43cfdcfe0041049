/*
 * Renders a poll post in a feed list: the post text, a countdown or closed label, the vote total,
 * the answer list, an expand link, and a link preview for the first URL in the text. bind()
 * subscribes to the poll stream and rebuilds these views on each distinct emission. It uses a
 * results adapter once the user has voted or the poll is closed, and an answer-picking adapter
 * otherwise. Picking answers calls onAnswersSelected, which arms the submit button. That button's
 * vote request is held in compositeDisposable, which clean() clears.
 */
package com.xm.feature.community.entity.post

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPollAnswerAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPollAnswerVotedAdapter
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.xm.contract.link_preview.LinkPreviewParser
import com.xm.contract.link_preview.entity.LinkPreviewUiState
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.community.core.DateTimeProvider
import com.xm.feature.community.databinding.CommunityPollPostListItemBinding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import timber.log.Timber

class XmPostItemPollViewHolder constructor(
    itemView: View,
    val coordinator: CommunityCoordinator,
    val linkPreviewParser: LinkPreviewParser,
    val dateTimeProvider: DateTimeProvider,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : AmityPostContentViewHolder(itemView) {
    /**
     * Holds the subscriptions handed to bindPostText and each vote request from onAnswersSelected;
     * clean() clears it when the holder is recycled.
     */
    val compositeDisposable = CompositeDisposable()

    val binding: CommunityPollPostListItemBinding by lazy { CommunityPollPostListItemBinding.bind(itemView) }
    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        bindPostText(binding.postView, post, extension, compositeDisposable)

        val context = itemView.context
        // Takes the poll from the post's first child, so the post must have at least one child and
        // that child's data must be AmityPost.Data.POLL.
        val poll = (post.getChildren()[0].getData() as AmityPost.Data.POLL).getPoll()
        // distinctUntilChanged skips an emission equal to the one before it, so the views below
        // are rebuilt only when the poll changes. The three doOnNext steps then run in order on
        // uiScheduler for each emission. This subscription is tied to itemView through
        // untilLifecycleEnd and is not put in compositeDisposable.
        poll.distinctUntilChanged()
            .observeOn(uiScheduler)
            .doOnNext {
                if (AmityPoll.Status.OPEN == it.getStatus()) {
                    // The countdown uses the largest whole unit left, each truncated toward zero.
                    // With 2 days 5 hours to closing, days is 2. With 20 hours left, days is 0, so
                    // the hours branch shows 20. With 30 minutes left, both days and hours are 0,
                    // so minutes shows 30.
                    if (Days.daysBetween(DateTime(), it.getClosedAt()).days > 0) {
                        val daysLeft = Days.daysBetween(DateTime(), it.getClosedAt()).days
                        binding.voteCountText.text = context.resources.getQuantityString(
                            R.plurals.amity_poll_status_closed_in_days,
                            daysLeft,
                            daysLeft
                        )
                    } else if (Hours.hoursBetween(DateTime(), it.getClosedAt()).hours > 0) {
                        val hoursLeft = Hours.hoursBetween(DateTime(), it.getClosedAt()).hours
                        binding.voteCountText.text = context.resources.getQuantityString(
                            R.plurals.amity_poll_status_closed_in_hours,
                            hoursLeft,
                            hoursLeft
                        )
                    } else {
                        val minutesLeft = Minutes.minutesBetween(DateTime(), it.getClosedAt()).minutes
                        binding.voteCountText.text =
                            context.resources.getQuantityString(
                                R.plurals.amity_poll_status_closed_in_minutes,
                                minutesLeft,
                                minutesLeft
                            )
                    }
                } else if (AmityPoll.Status.CLOSED == it.getStatus()) {
                    // Any status other than OPEN or CLOSED leaves voteCountText as it was.
                    binding.voteCountText.text = context.getString(R.string.amity_poll_status_closed)
                }
            }
            .doOnNext {
                // The footer total is the sum of every answer's vote count; answers with 3, 2 and
                // 0 votes give 5, which also picks the plural form.
                var votedCount = 0
                for (choice in it.getAnswers()) {
                    votedCount += choice.getVoteCount()
                }
                binding.footerText.text = context.resources.getQuantityString(
                    R.plurals.amity_poll_vote_count,
                    votedCount,
                    votedCount
                )

                // The layout manager and cache settings are applied again on each emission, before
                // a fresh adapter is attached.
                binding.optionsList.layoutManager = LinearLayoutManager(context)
                binding.optionsList.setHasFixedSize(true)
                binding.optionsList.setItemViewCacheSize(10)
                // Results are shown when the user has voted or the poll is closed; only an open,
                // unvoted poll gets the selectable list.
                val voted = if (it.isVoted) {
                    true
                } else it.getStatus() == AmityPoll.Status.CLOSED

                when (voted) {
                    true -> {
                        binding.submitTextView.visibility = View.GONE
                        binding.submitTextView.setOnClickListener(null)
                        val adapter = AmityPollAnswerVotedAdapter(votedCount, showFullContent)
                        adapter.setHasStableIds(true)
                        binding.optionsList.adapter = adapter
                        adapter.submitList(it.getAnswers())
                    }
                    false -> {
                        // For a community target, voting needs a joined community (a null
                        // community counts as not joined) and a PUBLISHED feed. Posts with any
                        // other target can vote.
                        val canVote =
                            if (post.getTarget() is AmityPost.Target.COMMUNITY) {
                                (post.getTarget() as AmityPost.Target.COMMUNITY).getCommunity()
                                    ?.isJoined() ?: false && post.getFeedType() == AmityFeedType.PUBLISHED
                            } else true

                        // Submit is shown only for an open poll the user can vote in. It starts
                        // grey with no listener until onAnswersSelected arms it.
                        binding.submitTextView.visibility =
                            if (it.getStatus() == AmityPoll.Status.OPEN && canVote) View.VISIBLE else View.GONE
                        binding.submitTextView.setOnClickListener(null)
                        binding.submitTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.amityColorShuttleGray
                            )
                        )

                        // Both collections are new for each emission and are shared only by this
                        // adapter's selection callback and the submit listener, so a rebuild drops
                        // any pending selection.
                        val votingAnswers = HashSet<AmityPollAnswer>()
                        val selectedAnswers = LinkedHashMap<AmityPollAnswer, Boolean>()

                        // Tracks the chosen answers of this poll and drives voting from the item
                        val adapter =
                            AmityPollAnswerAdapter(
                                it.getAnswerType(),
                                showFullContent,
                                canVote,
                                AmityPollAnswerAdapter.AnswerSelectionListener { selected ->
                                    selectedAnswers.clear()
                                    // The selection is replaced, not merged: the map is cleared
                                    // and refilled with exactly the answers the adapter reports,
                                    // each marked true.
                                    selected.forEach { answer -> selectedAnswers[answer] = true }
                                    onAnswersSelected(it, selectedAnswers, votingAnswers)
                                }
                            )
                        adapter.setHasStableIds(true)
                        binding.optionsList.adapter = adapter
                        adapter.submitList(it.getAnswers())
                    }
                }
            }
            .doOnNext {
                // The expand link is hidden when full content is already shown or there are at
                // most two answers. Otherwise it shows a voted label, or the count of hidden
                // answers; 5 answers gives 3.
                if (showFullContent || it.getAnswers().size <= 2) {
                    binding.expandTextView.visibility = View.GONE
                    binding.expandTextView.setOnClickListener(null)
                } else {
                    binding.expandTextView.text =
                        when (it.isVoted) {
                            true -> context.getString(R.string.amity_poll_expand_voted)
                            false ->
                                context.resources.getQuantityString(
                                    R.plurals.amity_poll_expand,
                                    it.getAnswers().size - 2,
                                    it.getAnswers().size - 2
                                )
                        }

                    binding.expandTextView.visibility = View.VISIBLE
                    binding.expandTextView.setOnClickListener {
                        // Tapping expand publishes a Text click event for the whole post rather
                        // than expanding the list in place.
                        postContentClickPublisher.onNext(PostContentClickEvent.Text(post))
                    }
                }
            }
            .subscribeOn(ioScheduler)
            .untilLifecycleEnd(itemView, null)
            .subscribe()

        // Only the first URL in the post text gets a preview, and a successful preview opens its
        // link when tapped. With no URL, the preview view is hidden.
        binding.postView
            .getPostUrls()
            .firstOrNull()
            ?.let { span ->
                val url = span.url
                linkPreviewParser.parse(url) { uiState ->
                    binding.linkPreview.showLinkPreview(uiState) { preview ->
                        (preview as? LinkPreviewUiState.Success)?.let { openLink(context, Uri.parse(it.linkUrl)) }
                    }
                }
            }
            ?: run {
                binding.linkPreview.visibility = View.GONE
            }
    }

    /**
     * The vote button turns active once an answer is chosen; a tap votes for the chosen answers
     * (kept in votingAnswers while the request runs, so a second tap sends nothing) and the voted
     * poll comes back through the poll's own stream.
     */
    private fun onAnswersSelected(
        poll: AmityPoll,
        selectedAnswers: Map<AmityPollAnswer, Boolean>,
        votingAnswers: MutableSet<AmityPollAnswer>,
    ) {
        val context = itemView.context
        // Keeps only the answers marked true; since the caller marks every entry true, this is all
        // selected answers.
        val chosen = selectedAnswers.filterValues { it }.keys.toList()
        // Submit is primary-coloured with at least one answer chosen and grey with none.
        binding.submitTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (chosen.isEmpty()) R.color.amityColorShuttleGray else R.color.amityColorPrimary
            )
        )
        // With nothing chosen the listener is removed, so a tap does nothing.
        binding.submitTextView.setOnClickListener(
            if (chosen.isEmpty()) null else View.OnClickListener {
                if (votingAnswers.isNotEmpty()) return@OnClickListener
                votingAnswers.addAll(chosen)
                // The request is kept in compositeDisposable, so clean() cancels it. doFinally
                // empties votingAnswers on success, error or disposal, which lets the button send
                // again. Errors are logged, then turned into completion.
                compositeDisposable.add(
                    AmitySocialClient.newPollRepository()
                        .votePoll(poll.pollId, chosen.map { it.id })
                        .observeOn(uiScheduler)
                        .doFinally { votingAnswers.clear() }
                        .doOnError { error -> Timber.e(error, "Poll vote failed") }
                        .onErrorComplete()
                        .subscribe()
                )
            }
        )
    }

    /**
     * clear() disposes the held subscriptions but leaves compositeDisposable usable for the next
     * bind.
     */
    override fun clean() {
        compositeDisposable.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
