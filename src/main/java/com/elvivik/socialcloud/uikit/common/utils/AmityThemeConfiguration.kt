package com.elvivik.socialcloud.uikit.common.utils

import androidx.compose.runtime.Composable
import com.elvivik.socialcloud.uikit.common.config.AmityUIKitConfig
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityColors

/** How the app dresses the kit's Compose screens (set through AmityThemeConfigurationHolder). */
interface AmityThemeConfiguration {

    /** Wraps the kit's content in the app's theme; the kit's own adds nothing. */
    @Composable
    fun ThemeProvider(content: @Composable () -> Unit) {
        content()
    }

    /** The kit's colours for the configured theme. */
    @Composable
    fun applyColors(config: AmityUIKitConfig.UIKitTheme, isLightMode: Boolean): AmityColors =
        AmityColors.from(config)
}

/** Holds the app's AmityThemeConfiguration; the kit's defaults until the app sets one. */
object AmityThemeConfigurationHolder {

    var configuration: AmityThemeConfiguration = object : AmityThemeConfiguration {}
        private set

    fun setThemeConfiguration(configuration: AmityThemeConfiguration) {
        this.configuration = configuration
    }
}
