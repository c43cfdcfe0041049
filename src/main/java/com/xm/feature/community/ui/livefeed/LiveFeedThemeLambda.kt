/*
 * Renders the empty-feed page inside XmAppTheme so that its theme colors and typography resolve.
 */
package com.xm.feature.community.ui.livefeed

import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

internal val LiveFeedThemeLambda: @Composable () -> Unit = {
    XmAppTheme(content = LiveFeedEmptyPageLambda)
}
