/*
 * Persists the current credentials in SharedPreferences as one JSON string under a single key and
 * reads it back on demand. A separate boolean flag limits clearIfNeeded to a single wipe.
 */
package com.garlador.sdk.internal.services.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

internal class CredentialsRepository(
    private val preferences: SharedPreferences
): ICredentialsRepository {

    companion object {

        private const val USER_KEY = "user"
        private const val RESET_KEY = "reset"

        private val decoder: Gson by lazy { Gson() }
    }

    override fun clear() {
        preferences.edit {
            remove(USER_KEY)
        }
    }

    override fun clearIfNeeded() {
        // The flag is set in the same edit as the removal, so later calls find it true and keep
        // saved credentials.
        if (!preferences.getBoolean(RESET_KEY, false)) {
            preferences.edit {
                putBoolean(RESET_KEY, true)
                remove(USER_KEY)
            }
        }
    }

    override fun getCurrent(): CredentialMetadata? {
        val value = preferences.getString(USER_KEY, null) ?: return null
        // A string that Gson cannot parse gives null, the same as having nothing stored.
        return try {
            decoder.fromJson(value, CredentialMetadata::class.java)
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun save(metadata: CredentialMetadata?) {
        // A null argument changes nothing, so stored credentials stay until clear is called.
        metadata?.let {
            preferences.edit {
                this.putString(USER_KEY, decoder.toJson(metadata))
            }
        }
    }
}
