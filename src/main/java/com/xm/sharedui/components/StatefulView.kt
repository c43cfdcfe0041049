/*
 * Renders one of three composables chosen by a LoadingState: a loading placeholder, the caller's
 * content given the loaded value, or failure content given the error. Callers must supply only
 * contentView. Loading defaults to LoadingIndicatorScreen, a full-screen centred spinner on a
 * fixed background colour, and failure defaults to genericErrorContent. A separate theme-wrapped
 * composable holds a seconds counter that a keyed LaunchedEffect steps down.
 */
package com.xm.sharedui.components

import com.xm.sharedui.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.trading.core.tka.state.LoadingState
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.delay

@Composable
@Suppress("SpacingAndNewLineAroundColon", "UNCHECKED_CAST")
fun <T, E> StatefulView(
    loadingState: LoadingState<T, E>,
    loadingContent: @Composable (() -> Unit) = { LoadingIndicatorScreen() },
    failedContent: @Composable ((E) -> Unit) = { genericErrorContent() },
    contentView: @Composable (T) -> Unit,
) {
    // Loading is matched by equality while Succeeded and Failed are matched by type, which
    // smart-casts loadingState so that success and failure can be read directly.
    when (loadingState) {
        LoadingState.Loading    -> loadingContent()
        is LoadingState.Succeeded -> contentView(loadingState.success)
        is LoadingState.Failed -> failedContent(loadingState.failure)
    }
}

@Composable
fun LoadingIndicatorScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.black_conversion), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = XmAppTheme.currentColors.getSecondary())
    }
}

@Suppress("ForbiddenComment")
@Composable
fun PreviewLoadingToLoadedState() {
    XmAppTheme {
        Column {
            // The effect below is keyed on the counter value, so each decrement restarts it;
            // starting from 3 it runs four times, three with a one-second wait and a final one at
            // 0 that does nothing.
            val seconds = remember { mutableStateOf(3) }
            // Counts down one step per second until zero.
            LaunchedEffect(seconds.value) {
                if (seconds.value > 0) {
                    delay(1000)
                    seconds.value -= 1
                }
            }
        }
    }
}
