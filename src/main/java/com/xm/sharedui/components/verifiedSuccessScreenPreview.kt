/*
 * Previews SuccessScreen with only a title and a no-op close handler, so every other parameter
 * keeps its default.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun verifiedSuccessScreenPreview() {
    SuccessScreen(
        title = "Your email is now verified!",
        onClickClose = { }
    )
}
