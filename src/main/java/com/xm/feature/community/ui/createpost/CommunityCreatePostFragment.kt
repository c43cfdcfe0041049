/*
 * Adds symbol autocomplete to a post-editor fragment. Text typed after a "$" goes to
 * SymbolsAutocompleteViewModel, whose uiState drives a Compose suggestion list placed in the
 * mentions container. Tapping a suggestion reports back to the view model, and each symbol emitted
 * on searchResults is inserted into etPost as a mention. Hiding suggestions, or typing a token
 * without "$", clears the view model's query.
 */
package com.xm.feature.community.ui.createpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elvivik.socialcloud.uikit.common.R
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.feature.community.ui.symbolsautocomplete.SymbolsAutocompleteViewModel
import com.xm.feature.community.ui.symbolsautocomplete.composable.SymbolsSuggestionsList
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CommunityCreatePostFragment : Hilt_CommunityCreatePostFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding.mentionsContainer is read only after super.onCreateView has run; if the base
        // class returns null, the whole block is skipped and no list is attached.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val composeView = ComposeView(requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    XmAppTheme {
                        Surface(
                            color = XmAppTheme.currentColors.getBackground(),
                        ) {
                            val state = viewModel.uiState.collectAsStateWithLifecycle()
                            Divider(color = XmAppTheme.currentColors.getDivider())
                            SymbolsSuggestionsList(items = state.value.items, onSymbolClicked = { symbol ->
                                viewModel.onSymbolClicked(symbol)
                            })
                            // This visibility is the ComposeView's, the innermost apply receiver,
                            // so the divider and list are hidden together and take no space when
                            // isSymbolsVisible is false.
                            visibility = when (state.value.isSymbolsVisible) {
                                true -> View.VISIBLE
                                false -> View.GONE
                            }
                        }
                    }
                }
            }
            binding.mentionsContainer.addView(composeView)
        }
    }

    private val viewModelDelegate: SymbolsAutocompleteViewModel by viewModels()
    private val viewModel: SymbolsAutocompleteViewModel
        get() = viewModelDelegate


    override fun displaySuggestions(display: Boolean) {
        super.displaySuggestions(display)
        // Only closing is handled here; showing suggestions leaves the query unchanged.
        if (!display) viewModel.resetQuery()
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // A token such as "$EUR" is forwarded unchanged, while any token without "$" resets the
        // query. The base result is returned in both cases.
        if (queryToken.tokenString.contains("$")) {
            viewModel.querySubject.onNext("${queryToken.tokenString}")
        } else {
            viewModel.resetQuery()
        }
        return super.onQueryReceived(queryToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view lifecycle is at least STARTED and is cancelled with
        // the view's scope.
        viewModel.searchResults
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { symbol ->
                binding.etPost.insertMention(symbol)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(binding.etPost) {
            style.setMentionColor(R.color.amityColorHighlight)
            applyStyle()
        }
    }
}
