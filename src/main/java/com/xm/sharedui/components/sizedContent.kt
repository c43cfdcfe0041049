/*
 * Accepts the width and height a container passes in and draws nothing;
 * ContainerWithCloseButtonPreview uses it.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
internal fun sizedContent(width: Dp, height: Dp) {
    // no content
}
