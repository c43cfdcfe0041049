/*
 * Stores a single flag in the injected SharedPreferences: whether biometric login is enabled. The
 * flag reads false when it was never set or after clear removes it.
 */
package com.xm.feature.authentication.presentation.login

import android.content.SharedPreferences
import androidx.core.content.edit
import com.xm.webTrader.managers.BiometricsPreferences

class BiometricsPreferencesImpl(private val sharedPreferences: SharedPreferences): BiometricsPreferences {

    override fun isBiometricsEnabled(): Boolean {
        return sharedPreferences.getBoolean(enabledPreferenceKey, false)
    }

    override fun setBiometricsEnabled(value: Boolean) {
        // The core-ktx edit applies asynchronously by default. The new value is visible at once
        // but is written to disk later.
        sharedPreferences.edit {
            putBoolean(enabledPreferenceKey, value)
        }
    }

    override fun clear() {
        sharedPreferences.edit {
            remove(enabledPreferenceKey)
        }
    }
    private companion object {
        /**
         * The key comes from the interface's simple name, so renaming BiometricsPreferences
         * changes the key and orphans stored values.
         */
        private val enabledPreferenceKey ="${BiometricsPreferences::class.simpleName}_enabled"
    }
}
