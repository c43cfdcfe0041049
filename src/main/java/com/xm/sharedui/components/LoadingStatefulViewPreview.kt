/*
 * Previews StatefulView in the loading state; LoadingState.Loading carries no data, and
 * loadingContent draws nothing.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.tka.state.LoadingState

@Preview
@Composable
private fun LoadingStatefulViewPreview() {
    StatefulView<Nothing?, Nothing>(
        loadingState = LoadingState.Loading,
        contentView = { loadingContent(it) }
    )
}
