/*
 * Loops an animated vector resource by switching between two painters built from the same vector.
 * A coroutine flips a shared toggle once per animation length, and the image shows whichever
 * painter that flip has just started.
 */
package com.xm.sharedui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun AnimatedVectorDrawableLoader(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int
) {
    val toggled = remember { mutableStateOf(false) }

    val animatedVect: AnimatedImageVector = AnimatedImageVector.animatedVectorResource(id = resId)
    // The two painters get opposite atEnd flags. On each flip, the painter now shown has just gone
    // from false to true, so it plays from start to end instead of reversing.
    val forwardAnimVect =
        rememberAnimatedVectorPainter(
            animatedImageVector = animatedVect,
            atEnd = toggled.value
        )
    val backwardAnimVect =
        rememberAnimatedVectorPainter(
            animatedImageVector = animatedVect,
            atEnd = !toggled.value
        )

    val running = remember { mutableStateOf(true) }

    // Flip direction after every full run so the animation keeps looping.
    LaunchedEffect(key1 = animatedVect) {
        while (running.value) {
            toggled.value = !toggled.value

            // The first flip (false to true) happens at once. After that, with an 800 ms
            // animation, the shown painter changes every 800 ms.
            delay(animatedVect.totalDuration.toLong())
        }
    }
    Image(
        painter = if (toggled.value) forwardAnimVect else backwardAnimVect,
        contentDescription = null,
        modifier = modifier
    )
}
