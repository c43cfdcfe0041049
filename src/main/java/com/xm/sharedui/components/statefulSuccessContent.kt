/*
 * Takes a Unit payload and renders SuccessScreenPreview in its place.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable

@Composable
internal fun statefulSuccessContent(unit: Unit) {
    SuccessScreenPreview()
}
