/*
 * Stores two values in the app's package-named private SharedPreferences: when the update dialog
 * was last seen and a version number. It decides whether to check for updates by passing that
 * stored time to the selected Interval.
 */
package com.trading.version_manager

import android.content.Context
import android.content.SharedPreferences
import com.trading.version_manager.data.Interval

class PreferencesHelper(
    private val prefs: SharedPreferences,
    private val selectedInterval: Interval,
    ) {

    constructor(context: Context, selectedInterval: Interval) : this(
            prefs = context.getSharedPreferences(
                    context.applicationContext.packageName,
                    Context.MODE_PRIVATE
            ),
            selectedInterval = selectedInterval
    )

    fun saveLastTimeSawDialog() {
        val editor = prefs.edit()
        editor.putLong(LAST_TIME_SAW_DIALOG, System.currentTimeMillis())
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    fun shouldCheckForUpdate(): Boolean {
        // A timestamp that was never saved reads as 1000L and is passed to passedFrom like any
        // stored value.
        val lastTimeSawDialog = prefs.getLong(LAST_TIME_SAW_DIALOG, 1000L)
        return selectedInterval.passedFrom(lastTimeSawDialog)
    }

    var latestVersionBeforeUpdate: Int
        get() {
            // Returns Int.MIN_VALUE when nothing has been stored yet.
            return prefs.getInt(LATEST_VERSION_BEFORE_UPDATE, Int.MIN_VALUE)
        }
        set(value) {
            val editor = prefs.edit()
            editor.putInt(LATEST_VERSION_BEFORE_UPDATE, value)
            editor.apply()
        }

    companion object {
        private const val LAST_TIME_SAW_DIALOG = "prefs-last_time_saw_dialog"
        private const val LATEST_VERSION_BEFORE_UPDATE = "prefs-latest_version_before_update"
    }
}
