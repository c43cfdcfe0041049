/*
 * Previews StatefulView in its failed state, with a String failure payload.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.tka.state.LoadingState

@Preview
@Composable
private fun FailedStatefulViewPreview() {
    // contentView receives the first type argument, Nothing?, which matches failedContent's
    // parameter; String is the type of the failure payload.
    StatefulView<Nothing?, String>(
        loadingState = LoadingState.Failed("Generic Error"),
        contentView = { failedContent(it) }
    )
}
