/*
 * Previews ContainerWithCloseButton with a no-op close handler and sizedContent, which draws
 * nothing, so only the container itself shows.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ContainerWithCloseButtonPreview() {
    ContainerWithCloseButton(
        onClickClose = { },
        content = { width, height -> sizedContent(width, height) }
    )
}
