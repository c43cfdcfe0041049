/*
 * Previews ErrorScreen with the same sample text in both leading positional arguments, and no-op
 * button and close handlers.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ErrorScreenPreview() {
    ErrorScreen(
        "Something went wrong along the way",
        "Something went wrong along the way",
        buttonText = "Login",
        onButtonClick = {},
        onClickClose = {},
    )
}
