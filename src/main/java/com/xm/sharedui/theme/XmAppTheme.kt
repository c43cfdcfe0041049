/*
 * Reads the colors and typography supplied to the current composition, so both getters work only
 * from composable code.
 */
package com.xm.sharedui.theme

import androidx.compose.runtime.Composable

object XmAppTheme {
    val currentColors: XmColors
        @Composable
        get() = LocalXmColors.current
    val currentTypography: XmTypography
        @Composable
        get() = LocalXmTypography.current
}
