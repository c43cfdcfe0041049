package com.xm.sharedui.bottomsheet

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.xm.sharedui.theme.XmAppTheme

/**
 * Shows [content] in a modal bottom sheet over this activity; the lambda's argument hides the
 * sheet, which then leaves the view hierarchy.
 */
fun Activity.addContentToActivity(content: @Composable (hide: () -> Unit) -> Unit) {
    findViewById<ViewGroup>(android.R.id.content).addBottomSheet(includeScrim = true, content)
}

/**
 * Shows [content] in a modal bottom sheet over this fragment's view (over the activity when the
 * view is no ViewGroup or a ComposeView, which takes no child views); without
 * [includeScrimIfAvailable] the screen behind is not dimmed.
 */
fun Fragment.addContentToFragment(
    includeScrimIfAvailable: Boolean = true,
    content: @Composable (hide: () -> Unit) -> Unit
) {
    val host = (view as? ViewGroup)?.takeUnless { it is AbstractComposeView } ?: requireActivity().findViewById(android.R.id.content)
    host.addBottomSheet(includeScrimIfAvailable, content)
}

@OptIn(ExperimentalMaterialApi::class)
private fun ViewGroup.addBottomSheet(
    includeScrim: Boolean,
    content: @Composable (hide: () -> Unit) -> Unit
) {
    val host = this
    val sheetView = ComposeView(context)
    sheetView.setContent {
        XmAppTheme {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val scope = rememberCoroutineScope()
            var opened by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                sheetState.show()
                opened = true
            }
            // Once opened, a hidden sheet (hide action, back press, swipe or scrim tap) is removed.
            LaunchedEffect(opened, sheetState.currentValue) {
                if (opened && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    host.post { host.removeView(sheetView) }
                }
            }
            ModalBottomSheetLayout(
                sheetContent = {
                    BottomSheetContent {
                        content { hideBottomSheet(sheetState, scope) }
                    }
                },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                sheetBackgroundColor = XmAppTheme.currentColors.getBackground(),
                scrimColor = if (includeScrim) ModalBottomSheetDefaults.scrimColor else Color.Transparent,
            ) {}
        }
    }
    addView(sheetView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
