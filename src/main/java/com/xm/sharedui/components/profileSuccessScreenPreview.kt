/*
 * Previews SuccessScreen with a title and subtitle, the icon hidden by showIcon = false, and a
 * no-op close handler.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProfileSuccessPreview() {
    SuccessScreen(
        title = "Thanks for providing your profile information!",
        subtitle = "Now we need to collect some financial details",
        showIcon = false,
        onClickClose = { }
    )
}
