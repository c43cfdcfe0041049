/*
 * Defines two composable lambdas that draw CommunityErrorScreen at full width with a 48 dp top
 * inset, plus two previews that host them on a Surface in the theme background colour. The first
 * lambda leaves showRetry at its default and the second sets it to true; onRetry is an empty
 * lambda in both.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

internal val errorScreenLambdaFalse: @Composable (() -> Unit) = {
    CommunityErrorScreen(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = 48.dp
            ),
        onRetry = {}
    )
}

/**
 * Apart from showRetry, this matches the lambda above, so the two previews differ by that one flag
 * only.
 */
internal val errorScreenLambdaTrue: @Composable (() -> Unit) = {
    CommunityErrorScreen(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = 48.dp
            ),
        showRetry = true,
        onRetry = {}
    )
}

@Preview
@Composable
private fun communityErrorScreenPreview() {
    Surface(color = XmAppTheme.currentColors.getBackground(), content = errorScreenLambdaFalse)
}

@Preview
@Composable
private fun communityErrorScreenPreviewRetry() {
    Surface(color = XmAppTheme.currentColors.getBackground(), content = errorScreenLambdaTrue)
}
