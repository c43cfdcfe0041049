/*
 * Takes a Nothing? argument and emits nothing; it is the failed-state preview's content.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable

@Composable
internal fun failedContent(nothing: Nothing?) {
    // do nothing
}
