/*
 * Shows step-progress state 0 of 3 inside a Surface on the theme's primary colour with 24 dp
 * padding, reusing stepProgress0Lambda as its content.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

val stepProgressSurface0Lambda: @Composable () -> Unit = @Composable {
    // Background comes before padding, so the primary colour also fills the 24 dp margin, while
    // the Surface paints its own default colour only inside it.
    Surface(
        modifier = Modifier
            .background(
                color = XmAppTheme.currentColors.getPrimary(),
                shape = RectangleShape,
            )
            .padding(24.dp),
        content = stepProgress0Lambda,
    )
}
