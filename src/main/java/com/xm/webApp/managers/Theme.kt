package com.xm.webapp.managers

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.xm.webapp.R

/**
 * The app's themes, stored by name in the application model: the default (light) look, dark, and
 * day/night following the device's setting (offered from Android 10, where the device has one).
 */
enum class Theme(val nightMode: Int, @StringRes private val displayName: Int) {
    DEFAULT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_default),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark),
    DAY_NIGHT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_day_night);

    /** The theme's name as the settings show it. */
    @StringRes
    fun getDisplayName(): Int = displayName

    companion object {
        /** The display names of the themes this device offers, in the enum's order. */
        @JvmStatic
        fun getSystemThemesListForAndroidVersion(context: Context): List<String> =
            entries.filter { it != DAY_NIGHT || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q }
                .map { context.getString(it.displayName) }
    }
}
