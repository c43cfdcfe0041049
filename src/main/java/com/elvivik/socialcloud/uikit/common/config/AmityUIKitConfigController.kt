package com.elvivik.socialcloud.uikit.common.config

import android.content.Context
import android.content.res.Configuration

/**
 * Holds the kit's configuration and tells which of its themes applies: the preferred one, or the
 * system's (night mode) when the preference is "default".
 */
object AmityUIKitConfigController {

    private var appContext: Context? = null
    private var config = AmityUIKitConfig()

    fun setup(context: Context, config: AmityUIKitConfig = AmityUIKitConfig()) {
        appContext = context.applicationContext
        this.config = config
    }

    fun getConfig(): AmityUIKitConfig = config

    fun isLightMode(): Boolean = when (config.preferredTheme) {
        "light" -> true
        "dark" -> false
        else -> appContext?.let {
            (it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        } ?: true
    }

    fun getTheme(isLightMode: Boolean = isLightMode()): AmityUIKitConfig.UIKitTheme =
        if (isLightMode) config.theme.light else config.theme.dark
}
