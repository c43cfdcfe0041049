/*
 * Shows symbol suggestions as a lazily composed vertical list, turning each item into a SymbolCell
 * and passing its click to onSymbolClicked.
 */
package com.xm.feature.community.ui.symbolsautocomplete.composable

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.feature.community.ui.symbolsautocomplete.SymbolUiModel

@Composable
fun SymbolsSuggestionsList(
    modifier: Modifier = Modifier,
    items: List<SymbolUiModel>,
    onSymbolClicked: (SymbolUiModel) -> Unit
) {
    // size(240.dp) fixes both width and height, so longer lists scroll inside this square.
    LazyColumn(
        modifier = modifier
            .size(240.dp)
    ) {
        items(items) {
            SymbolCell(it) { symbol -> onSymbolClicked(symbol) }
        }
    }
}
