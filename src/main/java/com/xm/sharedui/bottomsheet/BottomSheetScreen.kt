/*
 * Draws a Scaffold in the theme background color holding a full-width BoxWithConstraints with no
 * children, so only the background is shown.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun BottomSheet() {
    Scaffold(
        backgroundColor = XmAppTheme.currentColors.getBackground()
    ) {
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
        ) {

        }
    }
}
