/*
 * Keeps the app's light or dark choice in one place. The constructor restores the saved Theme, and
 * setTheme applies it as the AppCompat default night mode and stores it back in preferences.
 * setTheme also records whether the application context is currently dark or light for
 * GarladorManager.
 */
package com.xm.webapp.managers


import javax.inject.Inject
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.xm.garlador.GarladorManager
import com.xm.webapp.XmApplication
import java.util.Locale

class ThemeManager @Inject constructor(private val sharedPreference: XmSharedPreference) {

    private lateinit var _theme: Theme

    /** The theme in use. */
    val theme: Theme
        get() = _theme

    init {
        // Needs a saved model, and a stored name that uppercases to a Theme constant; otherwise
        // valueOf throws and construction fails.
        val savedTheme = this.sharedPreference.applicationTotalModel!!.theme
        val theme = Theme.valueOf(savedTheme.uppercase(Locale.ROOT))
        setTheme(theme)
    }

    fun setTheme(theme: Theme) {
        AppCompatDelegate.setDefaultNightMode(theme.nightMode)
        sharedPreference.applicationTotalModel!!.theme = theme.toString()
        this._theme = theme
        XmApplication.appContext?.let {
            GarladorManager.properties[GarladorManager.Keys.DEVICE_IS_DARK_THEME_KEY] =
                if (it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        }
    }

    /**
     * DARK is always dark, and DAY_NIGHT follows the device's night flag; every other theme counts
     * as light.
     */
    fun isDarkTheme(context: Context) = when (_theme) {
        Theme.DARK -> true
        Theme.DAY_NIGHT -> isDeviceNightThemeOn(context)
        else -> false
    }

    /**
     *  Checks Configuration.UI_MODE_NIGHT flag for NIGHT_YES configuration
     *
     *  @param context Context needed for the resources reference.
     *
     *  @return True if device has Night mode enabled, false elsewhere.
     */
    private fun isDeviceNightThemeOn(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
