/*
 * Animates a gradient brush inside a composed modifier, so each element that uses it gets its own
 * infinite transition, and the brush's bright band moves along x with the animated progress.
 */
package com.elvivik.socialcloud.uikit.common.utils

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Loading placeholder: fills the shape with color and sweeps a lighter band across it, again and
 * again, while the placeholder shows.
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape, color: Color = Color(0xFFEBECEF)): Modifier =
    composed {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // Progress runs linearly from 0 to 1200 px in 1200 ms, then restarts. The band spans
        // progress minus 400 to progress, so at 600 ms it covers x 200 to 600, brightest at 400.
        // Beyond the band the clamped gradient shows color, and any part of a shape past x 1200 is
        // never swept.
        val progress by transition.animateFloat(
            initialValue = 0f,
            targetValue = SWEEP_WIDTH * 3,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerProgress"
        )
        val highlight = Color.White.copy(alpha = 0.6f)
        background(
            brush = Brush.linearGradient(
                colors = listOf(color, highlight, color),
                start = Offset(progress - SWEEP_WIDTH, 0f),
                end = Offset(progress, 0f)
            ),
            shape = shape
        )
    }

private const val SWEEP_WIDTH = 400f
