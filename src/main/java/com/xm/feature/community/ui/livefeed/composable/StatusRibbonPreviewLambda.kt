/*
 * Shows StatusRibbon with LIVE selected and a click handler that does nothing. It is padded 16 dp
 * horizontally and 14 dp vertically and serves as sample content for StatusRibbonSurfaceLambda.
 */
package com.xm.feature.community.ui.livefeed.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

internal val StatusRibbonPreviewLambda: @Composable () -> Unit = {
    StatusRibbon(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 14.dp
        ),
        currentStatus = AmityStream.Status.LIVE,
        onRibbonClick = {},
    )
}
