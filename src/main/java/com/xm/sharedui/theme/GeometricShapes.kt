/*
 * Draws a solid circle of the given size. Clip comes before background, so the fill is cut to the
 * circle, and the "circleShape" test tag lets UI tests locate it.
 */
package com.xm.sharedui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape as ClipShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

@Composable
fun CircleShape(size: Dp, color: Color) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(ClipShape)
            .background(color)
            .testTag("circleShape")
    )
}
