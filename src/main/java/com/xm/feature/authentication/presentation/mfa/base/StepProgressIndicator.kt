/*
 * Draws a row of equal-width bars that shows how far the user is through a multi-step flow.
 * StepProgressIndicator reads steps and currentStep from StepProgressData and emits one
 * StepProgressSegment per step. Segments before currentStep are filled and the rest are left
 * empty.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * Each bar is 60dp wide by default, 8dp high, with 2dp rounded corners. Its colors default to the
 * saffron and white_80 resources.
 */
@Composable
fun StepProgressSegment(
    progress: Float,
    modifier: Modifier = Modifier,
    width: Dp = 60.dp,
    color: Color = colorResource(R.color.color_saffron),
    backgroundColor: Color = colorResource(R.color.color_white_80),

) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .width(width)
            .height(8.dp)
            .clip(RoundedCornerShape(2.dp)),
        color = color,
        backgroundColor = backgroundColor,
    )
}

@Composable
fun StepProgressIndicator(
    data: StepProgressData,
    modifier: Modifier = Modifier,
) {
    // If currentStep is larger than steps, nothing is drawn, not even the background row.
    if (data.currentStep > data.steps) return

    Row(
        modifier = modifier
            .background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Segment stepIndex is full when currentStep exceeds it. With 3 steps and currentStep 2,
        // segments 0 and 1 fill and segment 2 stays empty. Every segment except the last gets a
        // 10dp gap after it.
        repeat(data.steps) { stepIndex ->
            StepProgressSegment(
                progress = if (data.currentStep > stepIndex) 100F else 0F,
                modifier = if (stepIndex < data.steps - 1) Modifier.padding(end = 10.dp) else Modifier,
            )
        }
    }
}
