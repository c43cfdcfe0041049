/*
 * Turns a configured theme's hex strings into Compose colours: from parses each string, derives
 * three translucent secondaries and reuses the base colour for onSurface. LocalAmityColors carries
 * the result and defaults to the light theme.
 */
package com.elvivik.socialcloud.uikit.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.elvivik.socialcloud.uikit.common.config.AmityUIKitConfig

/** The colours of the kit's Compose screens (AmityTheme.colors). */
data class AmityColors(
    val primary: Color,
    val secondary: Color,
    val secondaryVariant2: Color,
    val secondaryVariant3: Color,
    val secondaryVariant4: Color,
    val base: Color,
    val baseShade1: Color,
    val baseShade2: Color,
    val baseShade3: Color,
    val baseShade4: Color,
    val alert: Color,
    val background: Color,
    val onSurface: Color
) {
    companion object {
        /** The colours of a configured theme; the secondary variants are the secondary's shades. */
        fun from(theme: AmityUIKitConfig.UIKitTheme): AmityColors {
            // Parsed once and reused, so for the light default #292B32 the three variants keep
            // that RGB at alpha 0.75, 0.5 and 0.25.
            val secondary = theme.secondaryColor.toColor()
            return AmityColors(
                primary = theme.primaryColor.toColor(),
                secondary = secondary,
                secondaryVariant2 = secondary.copy(alpha = 0.75f),
                secondaryVariant3 = secondary.copy(alpha = 0.5f),
                secondaryVariant4 = secondary.copy(alpha = 0.25f),
                base = theme.baseColor.toColor(),
                baseShade1 = theme.baseShade1Color.toColor(),
                baseShade2 = theme.baseShade2Color.toColor(),
                baseShade3 = theme.baseShade3Color.toColor(),
                baseShade4 = theme.baseShade4Color.toColor(),
                alert = theme.alertColor.toColor(),
                background = theme.backgroundColor.toColor(),
                onSurface = theme.baseColor.toColor()
            )
        }
    }
}

/**
 * android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot read,
 * so one bad colour in the config fails the whole from call.
 */
private fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))

/**
 * A static local: providing a new value recomposes everything beneath its provider.
 */
val LocalAmityColors = staticCompositionLocalOf { AmityColors.from(AmityUIKitConfig.UIKitTheme()) }
