/*
 * Adds dollar-sign symbol autocomplete to a post editor inherited from a generated Hilt base
 * fragment. Mention queries containing "$" go to SymbolsAutocompleteViewModel's query subject, and
 * other queries reset it. The view model's search results come back and are inserted into the post
 * field as mentions. A Compose suggestions list sits in the mentions container and hides itself
 * when the view model reports no symbols to show.
 */
package com.xm.feature.community.ui.editpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.ui.symbolsautocomplete.SymbolsAutocompleteViewModel
import com.xm.feature.community.ui.symbolsautocomplete.composable.SymbolsSuggestionsList
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class CommunityEditPostFragment : Hilt_CommunityEditPostFragment() {

    private val viewModel: SymbolsAutocompleteViewModel by viewModels()

    /**
     * When the suggestions are hidden, the symbol query is reset too, so the view model follows
     * the editor.
     */
    override fun displaySuggestions(display: Boolean) {
        super.displaySuggestions(display)

        if (!display) {
            viewModel.resetQuery()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each search result is inserted into the post text as a mention, collected only while the
        // view is at least started.
        viewModel.searchResults.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            binding.etPost.insertMention(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )
        // The mention colour is set on the style first, then applyStyle applies it.
        binding.etPost.style.mentionColor = com.elvivik.socialcloud.uikit.common.R.color.amityColorHighlight
        binding.etPost.applyStyle()
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // For example "$EUR" is sent as a symbol search while "@user" resets the query, and the
        // base handling still runs in both cases.
        if (queryToken.tokenString.contains("$")) {
            viewModel.querySubject.onNext(queryToken.tokenString)
        } else {
            viewModel.resetQuery()
        }
        return super.onQueryReceived(queryToken)
    }

    /**
     * The suggestions list is attached only when the base returns a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = super.onCreateView(
        inflater,
        container,
        savedInstanceState
    )?.also { view ->
        val composeLayout = ComposeView(requireContext())
        // Disposal follows the fragment's view lifecycle, not the fragment's own.
        composeLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeLayout.setContent {
            XmAppTheme {
                Surface(
                    color = XmAppTheme.currentColors.getPrimary()
                ) {
                    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                    Divider(
                        color = XmAppTheme.currentColors.getDivider()
                    )
                    SymbolsSuggestionsList(
                        items = uiState.value.items,
                        onSymbolClicked = viewModel::onSymbolClicked
                    )
                    // The suggestions list is only shown while symbols are being suggested
                    composeLayout.visibility =
                        if (uiState.value.isSymbolsVisible) View.VISIBLE else View.GONE
                }
            }
        }
        binding.mentionsContainer.addView(composeLayout)
    }

    companion object {
        /**
         * The post ID is stored in the arguments under the activity's key.
         */
        fun newInstance(postId: String): CommunityEditPostFragment = CommunityEditPostFragment().apply {
            arguments = bundleOf(CommunityEditPostActivity.NEWS_FEED_ID_KEY to postId)
        }
    }
}
