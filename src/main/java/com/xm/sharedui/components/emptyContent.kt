/*
 * Composable that emits nothing, for filling a required content slot.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable

@Composable
internal fun emptyContent() {
    // no content
}
