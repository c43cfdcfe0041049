/*
 * Previews LinkableText with a prompt, a link label and a no-op click handler; surfaceContent
 * reuses this preview.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun LinkableTextPreview() {
    LinkableText(
        "Cannot sign in?",
        "Get help",
        onLabelClick = {}
    )
}
