/*
 * Builds a modal bottom sheet: BottomSheetWrapper puts the screen content under a
 * ModalBottomSheetLayout and wraps the sheet body in BottomSheetContent, which adds spacing, a
 * centered DragHandle and then the caller's content. The body's background comes from
 * LocalBottomSheetBackgroundColor when one is provided, and otherwise from the theme background.
 * The caller owns sheetState and must open the sheet itself. This code only hides it, through
 * hideBottomSheet when back is pressed while the sheet is visible.
 */
package com.xm.sharedui.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The null default is what makes BottomSheetContent fall back to the theme background. As a static
 * local, changing the provided value recomposes the whole subtree under the provider.
 */
val LocalBottomSheetBackgroundColor = staticCompositionLocalOf<Color?> { null }

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                LocalBottomSheetBackgroundColor.current ?: XmAppTheme.currentColors.getBackground(),
                RectangleShape
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The 10 dp spacers above and below the 3 dp handle give a fixed 23 dp header before the
        // content.
        Spacer(Modifier.height(10.dp))

        DragHandle(Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(10.dp))
        content()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(
    sheetContent: @Composable () -> Unit,
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The inner Column paints its own background, so a LocalBottomSheetBackgroundColor override
    // shows over this theme color.
    val bottomSheetBg = XmAppTheme.currentColors.getBackground()
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(modifier) {
                sheetContent.invoke()
            }
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = bottomSheetBg,
    ) {
        content.invoke()
    }
    // Enabled only while the sheet is visible, so back presses hide the sheet and otherwise pass
    // on to the screen.
    BackHandler(enabled = sheetState.isVisible) {
        hideBottomSheet(sheetState, scope)
    }
}

@Composable
fun DragHandle(modifier: Modifier) {
    // The handle is a 40 by 3 dp bar in the divider color with rounded ends.
    Box(
        modifier = modifier
            .width(40.dp)
            .height(3.dp)
            .background(
                color = XmAppTheme.currentColors.getDivider(),
                shape = RoundedCornerShape(size = 10.dp)
            ),
    )
}

@OptIn(ExperimentalMaterialApi::class)
fun hideBottomSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope) {
    // hide suspends while the sheet animates closed, so it runs in a launched coroutine. This call
    // returns at once, and callers cannot wait for the sheet to finish closing.
    scope.launch {
        sheetState.hide()
    }
}
