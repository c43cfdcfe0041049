/*
 * Renders LoadingIndicatorScreen with no arguments.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable

@Composable
internal fun statefulViewContent() {
    LoadingIndicatorScreen()
}
