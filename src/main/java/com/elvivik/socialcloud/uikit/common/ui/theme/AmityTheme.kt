package com.elvivik.socialcloud.uikit.common.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvivik.socialcloud.uikit.common.config.AmityUIKitConfigController
import com.elvivik.socialcloud.uikit.common.utils.AmityThemeConfigurationHolder

/** The text styles of the kit's Compose screens (AmityTheme.typography). */
data class AmityTypography(
    val title: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal),
    val caption: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
)

val LocalAmityTypography = staticCompositionLocalOf { AmityTypography() }

/** The kit's theme as its composables read it. */
object AmityTheme {
    val colors: AmityColors
        @Composable @ReadOnlyComposable get() = LocalAmityColors.current

    val typography: AmityTypography
        @Composable @ReadOnlyComposable get() = LocalAmityTypography.current
}

/**
 * Wraps the kit's composables: the app's theme (AmityThemeConfiguration.ThemeProvider) around
 * the kit's colours (applyColors for the light or dark theme that applies) and text styles.
 */
@Composable
fun AmityComposeTheme(content: @Composable () -> Unit) {
    val configuration = AmityThemeConfigurationHolder.configuration
    val isLightMode = AmityUIKitConfigController.isLightMode()
    configuration.ThemeProvider {
        val colors = configuration.applyColors(AmityUIKitConfigController.getTheme(isLightMode), isLightMode)
        CompositionLocalProvider(
            LocalAmityColors provides colors,
            LocalAmityTypography provides AmityTypography()
        ) {
            content()
        }
    }
}
