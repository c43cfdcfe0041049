/*
 * Previews TextSwitch checked and unchecked, stacked in a column, with change handlers that do
 * nothing.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TextSwitchPreview() {
    Column {
        TextSwitch(text = "Enabled", checked = true, onCheckedChange = { })
        TextSwitch(text = "Disabled", checked = false, onCheckedChange = { })
    }
}
