/*
 * Supplies preferences by looking up the application context on each read and loading the
 * "instabug" file through CoreServiceLocator. It yields null if the context or the holder is
 * missing.
 */
package com.instabug.library.internal.servicelocator

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class InstabugPreferencesProperty(
    defaultValue: Any?,
    key: String
) : PreferencesProperty(defaultValue, key) {

    override fun getPreferences(): SharedPreferences? = Instabug.getApplicationContext()
        ?.let { CoreServiceLocator.getSharedPreferences(it, "instabug") }
}
