/*
 * Previews LinkableTextPreview on a Surface at each of the screen sizes that @PreviewScreenSizes
 * expands to.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
@PreviewScreenSizes
private fun surfaceContent() {
    // The theme background is applied before the padding, so it fills the whole surface and the
    // 48.dp inset lies inside the coloured area, keeping the text off the edges.
    Surface(
        modifier = Modifier
            .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
            .padding(48.dp),
        content = { LinkableTextPreview() },
    )
}
