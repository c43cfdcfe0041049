/*
 * Previews StatefulView in the succeeded state: the payload "My data" reaches succeededContent,
 * which shows "Content (My data)".
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.tka.state.LoadingState

@Preview
@Composable
private fun SucceededStatefulViewPreview() {
    StatefulView<String, Nothing>(
        loadingState = LoadingState.Succeeded("My data"),
        contentView = { succeededContent(it) }
    )
}
