/*
 * Base for text-only composers: a subclass supplies the action title and submit(), and the base
 * wires up the mention-aware text field, the toolbar action and the send flow. Tapping the action
 * trims the text, shows the progress bar and subscribes to submit, with results observed on the
 * main thread. Success returns RESULT_OK with the post id under EXTRA_POST_ID and finishes the
 * activity; failure hides the progress bar and shows a toast. The progress bar doubles as the
 * in-flight flag, and clearing disposables with the view drops any submit still running.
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
import androidx.lifecycle.Lifecycle
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPostCreateBinding
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The kit's post text screen (amity_fragment_post_create): the text field with "@" and "$"
 * mentions (the app shows its symbol suggestions in mentionsContainer), a progress bar, and one
 * toolbar action that sends the text ([submit]); a sent post closes the screen with the post's id.
 */
abstract class AmityBasePostComposerFragment : AmityBaseFragment(), QueryTokenReceiver, SuggestionsVisibilityManager {

    /**
     * Set in onCreateView; reading it earlier throws, and after onDestroyView it still points to
     * the old views.
     */
    lateinit var binding: AmityFragmentPostCreateBinding
    /**
     * Holds the submit subscription; subclasses can add theirs too, since it is protected.
     */
    protected val disposables = CompositeDisposable()
    private var isDisplayingSuggestions = false

    /** The toolbar action's title. */
    protected abstract val actionTitle: Int

    /** Sends [text]; gives the id of the post written. */
    protected abstract fun submit(text: String): Single<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AmityFragmentPostCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.etPost) {
            // "@" and "$" both start a query token, after just one typed character (threshold 1).
            setTokenizer(WordTokenizer(WordTokenizerConfig.Builder().setExplicitChars("@$").setThreshold(1).build()))
            setQueryTokenReceiver(this@AmityBasePostComposerFragment)
            setSuggestionsVisibilityManager(this@AmityBasePostComposerFragment)
            setHint(R.string.amity_post_hint)
        }
        // The shared layout also carries share, attachment and mention-list views that this screen
        // does not use, so they are hidden.
        binding.pbLoading.isVisible = false
        binding.sharePreview.isVisible = false
        binding.rvAttachment.isVisible = false
        binding.layoutPostAttachmentsOptions.isVisible = false
        binding.recyclerViewUserMention.isVisible = false
        binding.mentionsContainer.isVisible = false
        // The provider is tied to the view's lifecycle and only added while RESUMED, so the action
        // disappears when the view is paused or destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, ACTION_ID, Menu.NONE, actionTitle)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != ACTION_ID) return false
                send()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun send() {
        val text = binding.etPost.text.toString().trim()
        // Nothing is sent for blank text, and a second tap while the progress bar shows is
        // ignored, so one post is not submitted twice.
        if (text.isEmpty() || binding.pbLoading.isVisible) return
        binding.pbLoading.isVisible = true
        disposables.add(
            submit(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postId ->
                    requireActivity().run {
                        // This key matches the result extra that the poll creator's contract
                        // reads, news_feed_id.
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_POST_ID, postId))
                        finish()
                    }
                }, {
                    binding.pbLoading.isVisible = false
                    showError()
                })
        )
    }

    protected fun showError() {
        Toast.makeText(requireContext(), R.string.common_error_something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /** Shows or hides the suggestions panel under the text. */
    override fun displaySuggestions(display: Boolean) {
        isDisplayingSuggestions = display
        binding.mentionsContainer.isVisible = display
    }

    override fun isDisplayingSuggestions(): Boolean = isDisplayingSuggestions

    /** A typed mention query opens the suggestions; the answer names the one suggestion bucket. */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // An empty token hides the panel; a non-empty one shows it.
        displaySuggestions(queryToken.tokenString.isNotEmpty())
        return listOf(MENTION_BUCKET)
    }

    override fun onDestroyView() {
        // Disposing here keeps a pending submit from reaching requireActivity or binding after the
        // view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_POST_ID = "news_feed_id"
        const val ARG_COMMUNITY_ID = "community_id"
        private const val MENTION_BUCKET = "mentions"
        private const val ACTION_ID = Menu.FIRST
    }
}
