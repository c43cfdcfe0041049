package com.instabug.library.internal.servicelocator

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.sharedpreferences.PreferencesPropertyBase

/**
 * Extension class for [PreferencesPropertyBase].
 *
 * @param key the key that shall be used to access the shared preferences.
 * @param defaultValue the default value shall be returned in case it could not be located.
 *
 */
internal class PreferencesPropertyImpl(
    key: String,
    defaultValue: Any?,
    handler: PreferencesPropertyBase.PropertyValueHandler
) : PreferencesPropertyBase(key, defaultValue, handler) {

    /**
     * Resolved on every access and backed by the same "instabug" file as
     * InstabugPreferencesProperty, so both read and write the same keys.
     */
    override fun getPreferences(): SharedPreferences? = Instabug.getApplicationContext()
        ?.let { CoreServiceLocator.getSharedPreferences(it, "instabug") }
}
