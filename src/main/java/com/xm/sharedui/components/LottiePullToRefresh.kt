/*
 * Wraps content in an Accompanist SwipeRefresh whose indicator slot draws nothing and only turns
 * the pixel pull distance into a target offset for the content. That target is held in
 * offsetState, eased by a spring in animatedOffset, and applied to the Box around the content. A
 * looping Lottie animation sits behind the content and plays only while refreshState reports
 * refreshing. One 50dp value sets both the refresh trigger distance and the animation's size.
 */
package com.xm.sharedui.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme
import kotlin.math.roundToInt

@Composable
fun LottiePullToRefresh(
    refreshState: SwipeRefreshState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The target pixel offset, written by the indicator lambda as the pull changes; animatedOffset
    // springs towards it so the content eases instead of jumping.
    var offsetState = remember {
        mutableStateOf(0)
    }
    val animatedOffset: Int by animateIntAsState(
        targetValue = offsetState.value,
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow
        ),
        label = "IntAnimation"
    )

    val pullThreshold = 50f

    // The threshold in pixels, so it can be compared with the indicator offset, which is in
    // pixels.
    val indicatorHeightTreashold = with(LocalDensity.current) {
        pullThreshold.dp.toPx()
    }

    SwipeRefresh(
        state = refreshState,
        onRefresh = onRefresh,
        modifier = modifier.background(
            XmAppTheme.currentColors.getBackground(),
            RectangleShape
        ),
        refreshTriggerDistance = pullThreshold.dp,
        indicator = { state, trigger ->
            // The indicator draws nothing itself; it only drives the content offset
            val offset = state.indicatorOffset
            val isPassedThreshold = offset.roundToInt() > indicatorHeightTreashold
            offsetState.value = offset.roundToInt() + if (isPassedThreshold) 100 else 0
            offsetState.value = if (isPassedThreshold) {
                // Past the threshold, extra pull is damped to a tenth: with a 100px threshold and
                // a 150px pull, the target is 100 + 15 = 115.
                indicatorHeightTreashold.roundToInt() + (offset.roundToInt() * 0.1f).roundToInt()
            } else {
                if (state.isRefreshing) {
                    // While refreshing below the threshold, the content holds at the threshold
                    // height, keeping the animation uncovered.
                    indicatorHeightTreashold.roundToInt()
                } else {
                    // Otherwise the content follows the pull one to one, returning to 0 at rest.
                    offset.roundToInt()
                }
            }
        }
    ) {
        // Laid out before the content Box, so the offset content is drawn over it.
        LottieRefreshIndicator(size = pullThreshold, state = refreshState)

        Box(
            Modifier
                .offset {
                    IntOffset(0, animatedOffset)
                }
                .fillMaxSize(),
        ) {
            content()
        }
    }
}

@Composable
fun LottieRefreshIndicator(size: Float, state: SwipeRefreshState) {

    Box(modifier = Modifier.fillMaxSize()) {

        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pull_to_refresh_lottie))
        // The animation loops only while refreshing and is centred in the full area.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
            isPlaying = state.isRefreshing,
            modifier = Modifier
                .align(Alignment.Center)
                .size(size.dp)
        )
    }
}
