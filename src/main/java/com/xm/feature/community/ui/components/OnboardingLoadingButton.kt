/*
 * Draws a green primary button that, while its state is Loading, blanks its label and overlays a
 * centered animated vector spinner on top of it. A Box stacks the spinner over the button. The
 * spinner is only composed in the Loading branch, so its remembered animation state is dropped
 * when the state changes and rebuilt on the next Loading. The preview renders the Enabled,
 * Disabled and Loading states in a column.
 */
package com.xm.feature.community.ui.components

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.trading.common.ui.buttons.ButtonState
import com.xm.feature.community.R
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.Theme
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun OnboardingLoadingButton(
    title: String,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit,
) {
    // The Box lets the spinner sit over the button; the Image is centered with align, which is
    // available only inside this BoxScope.
    Box(modifier = modifier) {
        // enabled is true only for ButtonState.Enabled, so both Disabled and Loading pass false.
        // The title is replaced by an empty string while loading so the label does not show under
        // the spinner.
        Button(
            text = if (state == ButtonState.Loading) "" else title,
            type = ButtonType.Primary.Green,
            enabled = state == ButtonState.Enabled,
            onClick = onClick,
        )
        if (state == ButtonState.Loading) {
            val context = LocalContext.current
            val theme = Theme.lightTheme
            // The spinner drawable's resources are resolved against the light theme's styleRes, not
            // the surrounding context's theme.
            CompositionLocalProvider(
                LocalContext provides ContextThemeWrapper(context, theme.styleRes)
            ) {
                val image = AnimatedImageVector.animatedVectorResource(
                    R.drawable.cs_loading_indefinite
                )
                // atEnd starts false and is remembered so recomposition keeps the flipped value
                // instead of resetting it and restarting the animation.
                val atEnd = remember { mutableStateOf(false) }
                // The painter animates toward the start or end frame whenever atEnd.value changes,
                // so this read makes the painter follow the flip below.
                val painter = rememberAnimatedVectorPainter(image, atEnd.value)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
                // Flips the target once so the animated vector starts playing.
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once each time this branch enters composition.
                    // Leaving Loading forgets atEnd, so a later Loading starts again from false
                    // and flips to true.
                    atEnd.value = !atEnd.value
                }
            }
        }
    }
}

@Preview
@Composable
private fun OnboardingLoadingButtonPreview() = XmAppTheme {
    Surface(color = XmAppTheme.currentColors.getPrimary()) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        ) {
            // String() gives empty titles, so the Enabled and Disabled previews show buttons with
            // no label.
            OnboardingLoadingButton(
                title = String(),
                onClick = {},
            )
            OnboardingLoadingButton(
                title = String(),
                state = ButtonState.Disabled,
                onClick = {},
            )
            OnboardingLoadingButton(
                title = String(),
                state = ButtonState.Loading,
                onClick = {},
            )
        }
    }
}
