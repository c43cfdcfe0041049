/*
 * Renders CommonText with an empty string and 10 dp of padding inside a Column, leaving every
 * other parameter at its default.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PreviewCommonTextContent() {
    Column {
        CommonText(
            text = "",
            modifier = Modifier.padding(10.dp)
        )
    }
}
