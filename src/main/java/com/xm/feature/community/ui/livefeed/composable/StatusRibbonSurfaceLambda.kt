/*
 * Places the ribbon preview on a Surface painted with the theme background color, matching the
 * screen it sits on.
 */
package com.xm.feature.community.ui.livefeed.composable

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

internal val StatusRibbonSurfaceLambda: @Composable () -> Unit = {
    Surface(
        color = XmAppTheme.currentColors.getBackground(),
        content = StatusRibbonPreviewLambda
    )
}
