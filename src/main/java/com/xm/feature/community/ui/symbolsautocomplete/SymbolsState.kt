/*
 * Screen state: the current suggestions and whether the list is shown.
 */
package com.xm.feature.community.ui.symbolsautocomplete

internal data class SymbolsState(
    val items: List<SymbolUiModel>,
    val isSymbolsVisible: Boolean
)
