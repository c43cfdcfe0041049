/*
 * Wraps the given string in a label, so "My data" is shown as "Content (My data)".
 */
package com.xm.sharedui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun succeededContent(data: String) {
    Text("Content ($data)")
}
