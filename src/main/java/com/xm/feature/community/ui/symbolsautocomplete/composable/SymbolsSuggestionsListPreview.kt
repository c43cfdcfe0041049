/*
 * Previews the suggestions list on the theme background with three and with six sample symbols.
 * Each preview passes an empty trailing lambda, so taps in the preview do nothing.
 */
package com.xm.feature.community.ui.symbolsautocomplete.composable

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.feature.community.ui.symbolsautocomplete.SymbolUiModel
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
private fun SuggestionsListPreviewSingle() {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        // The trailing empty lambda fills the list's last parameter, so no selection happens in
        // the preview.
        SymbolsSuggestionsList(
            items = listOf(
                SymbolUiModel("Bitcoin", "BTC", ""),
                SymbolUiModel("Monero", "MNR", ""),
                SymbolUiModel("Agnosis", "AGN", ""),
            ),
        ) { }
    }
}

@Preview
@Composable
private fun SuggestionsListPreviewMultiple() {
    Surface(color = XmAppTheme.currentColors.getBackground()) {
        // Six items show how the list lays out a longer run of rows than the first preview.
        SymbolsSuggestionsList(
            items = listOf(
                SymbolUiModel("Bitcoin", "BTC", ""),
                SymbolUiModel("Monero", "MNR", ""),
                SymbolUiModel("Agnosis", "AGN", ""),
                SymbolUiModel("Ethereum", "ETH", ""),
                SymbolUiModel("Bynic", "BNC", ""),
                SymbolUiModel("Bybit", "BYU", ""),
            ),
        ) { }
    }
}
