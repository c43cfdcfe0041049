/*
 * Full-screen black placeholder for a story. A Box stacks three children, and each one places
 * itself with its own align modifier, so they overlap instead of flowing one after another. Both
 * callbacks go straight to their buttons' onClick.
 */
package com.xm.feature.community.ui.storyview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.utils.shimmerBackground
import com.xm.feature.community.R

/**
 * What a story shows while it cannot be drawn yet: its progress bar shimmering, a close button
 * (onCloseClicked) and "try again" (onRetryClicked).
 */
@Composable
fun StoryViewSkeleton(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    onRetryClicked: () -> Unit
) {
    // The caller's modifier comes first, so its size and padding take effect before fillMaxSize
    // and the black background.
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        // A strip 3 dp high, 12 dp below the top and inset 16 dp on each side, standing in for the
        // story progress bar with a dark gray shimmer.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(3.dp)
                .shimmerBackground(shape = RoundedCornerShape(2.dp), color = Color.DarkGray)
        )
        // The 20 dp top padding keeps the close button below the strip, which ends at 12 + 3 = 15
        // dp.
        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 20.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.amity_ic_close),
                contentDescription = stringResource(R.string.back),
                tint = Color.White
            )
        }
        TextButton(onClick = onRetryClicked, modifier = Modifier.align(Alignment.Center)) {
            Text(text = stringResource(R.string.button_try_again), color = Color.White)
        }
    }
}
