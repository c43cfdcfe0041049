/*
 * Renders the empty page in a fixed 320 by 320 dp square, which shows how it centers its content
 * in a bounded area.
 */
package com.xm.feature.community.ui.livefeed.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val EmptyPagePreviewLambda: @Composable () -> Unit = {
    val size = 320.dp
    CommunityLiveEmptyPage(
        modifier = Modifier.height(size).width(size)
    )
}
