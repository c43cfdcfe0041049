/*
 * Keeps one login metadata record as JSON under a single SharedPreferences key, using a shared
 * Gson instance to write and read it.
 */
package com.garlador.sdk.old_sdk.repository

import android.content.SharedPreferences

import com.google.gson.Gson
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.NullLoginMetadata
import com.garlador.sdk.old_sdk.data.loginInfo.SerializableLoginMetadata

internal class LoginInfoRepository(private val preferences: SharedPreferences): ILoginInfoRepository {

    companion object {
        const val USER_KEY = "user"
        val decoder = Gson()
    }

    override fun clear() {
        // Stores an empty string, which current() reads as no login and answers with
        // NullLoginMetadata.
        preferences.edit().putString(USER_KEY, "").apply()
    }

    override fun current(): ILoginMetadata {
        val serializedMeta = preferences.getString(USER_KEY, "")
        return if (serializedMeta.isNullOrEmpty()) {
            NullLoginMetadata()
        } else {
            // The stored JSON becomes a SerializableLoginMetadata, returned through the interface
            // type.
            decoder.fromJson(serializedMeta, SerializableLoginMetadata::class.java)
        }
    }

    override fun save(loginMetadata: ILoginMetadata) {
        // Invalid metadata is dropped without error, leaving any earlier record in place.
        if (loginMetadata.isValid()) {
            val serializedMeta = decoder.toJson(SerializableLoginMetadata(loginMetadata))
            preferences.edit().putString(USER_KEY, serializedMeta).apply()
        }
    }
}
