/*
 * Wraps the UI kit's screens in the app theme and recolors the kit's palette from the app's
 * secondary color.
 */
package com.xm.feature.community

import androidx.compose.runtime.Composable
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.config.AmityUIKitConfig
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityColors
import com.elvivik.socialcloud.uikit.common.utils.AmityThemeConfiguration
import com.elvivik.socialcloud.uikit.common.utils.shade
import com.xm.sharedui.theme.XmAppTheme

class XmCommunityThemeConfiguration : AmityThemeConfiguration {
    @Composable
    override fun ThemeProvider(content: @Composable () -> Unit) {
        XmAppTheme {
            content()
        }
    }

    @Composable
    override fun applyColors(
        config: AmityUIKitConfig.UIKitTheme,
        isLightMode: Boolean,
    ): AmityColors {
        // Starts from the kit's default colors for this mode, so every field not overridden below
        // keeps its value.
        val amityColors = super.applyColors(config, isLightMode)
        val xmColors = XmAppTheme.currentColors
        // The app's secondary color becomes the kit's primary, and its four shades fill the kit's
        // secondary slots.
        val color = xmColors.getSecondary()
        val secondary = color.shade(AmityColorShade.SHADE1)
        val secondaryVariant2 = color.shade(AmityColorShade.SHADE2)
        val secondaryVariant3 = color.shade(AmityColorShade.SHADE3)
        val secondaryVariant4 = color.shade(AmityColorShade.SHADE4)
        // Only primary, onSurface and the four secondary entries are replaced; copy keeps the
        // rest.
        return amityColors.copy(
            primary = color,
            onSurface = xmColors.getOnBackground(),
            secondary = secondary,
            secondaryVariant2 = secondaryVariant2,
            secondaryVariant3 = secondaryVariant3,
            secondaryVariant4 = secondaryVariant4,
        )
    }
}
