/*
 * Draws the Material filled close icon, tinted with the theme's on-background colour and described
 * as "close" for accessibility services.
 */
package com.xm.sharedui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun closeIconContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "close",
        tint = XmAppTheme.currentColors.getOnBackground()
    )
}
