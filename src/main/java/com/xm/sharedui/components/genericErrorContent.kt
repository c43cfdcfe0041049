/*
 * Shows GenericErrorScreen with retry and close handlers that do nothing, so the screen is for
 * display only.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import com.xm.sharedui.ui.GenericErrorScreen

@Composable
internal fun genericErrorContent() {
    GenericErrorScreen(
        onRetry = {
            // do nothing
        },
        onClickClose = {
            // do nothing
        }
    )
}
