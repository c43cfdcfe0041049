/*
 * Keeps the auth tokens and the brand in an encrypted preferences file named auth-tokens, opened
 * lazily on first use. Every read and write holds this instance's lock, and writes use commit, so
 * the disk write has finished before the method returns. saveTokens stores each token value with
 * its expiration as text; loadTokens parses the same keys back and gives None when any token piece
 * is missing or unreadable. clear wipes the whole file, brand included.
 */
package com.trading.common.authentication

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.security.crypto.MasterKeys.AES256_GCM_SPEC

import arrow.core.Option
import arrow.core.toOption

import com.trading.model.AccessToken
import com.trading.model.AuthTokens
import com.trading.model.IdToken
import com.trading.model.RefreshToken

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TokenStorageImpl(private val context: Context) : TokenStorage {

    /**
     * Key creation and file opening run on first access, on whichever thread touches preferences
     * first; a failure here surfaces from that call, except in loadTokens, where runCatching turns
     * it into None.
     */
    private val preferences: SharedPreferences by lazy {
        // getOrCreate reuses the key under the same alias when it already exists, so data written
        // on earlier launches stays readable.
        val masterKeyAlias = MasterKeys.getOrCreate(AES256_GCM_SPEC)

        // Key names are encrypted with the deterministic AES256_SIV scheme, so a key can be found
        // again by name; values use AES256_GCM.
        EncryptedSharedPreferences.create(
            "auth-tokens",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Expirations are stored with toString and read back with ISO_ZONED_DATE_TIME, so both sides
     * must keep the same format.
     */
    override fun saveTokens(authTokens: AuthTokens): Unit = synchronized(this) {
        // A null defaultTradingAccountId given to putString removes any stored id, and the Boolean
        // returned by commit is ignored.
        preferences.edit()
            .putString("idToken", authTokens.idToken.value)
            .putString("idTokenExpirationTime", authTokens.idToken.expiration.toString())
            .putString("accessToken", authTokens.accessToken.value)
            .putString("accessTokenExpirationTime", authTokens.accessToken.expiration.toString())
            .putString("refreshToken", authTokens.refreshToken.value)
            .putString("refreshTokenExpirationTime", authTokens.refreshToken.expiration.toString())
            .putString("defaultTradingAccountId", authTokens.defaultTradingAccountId)
            .commit()


    }

    // Any missing or unreadable value yields None
    override fun loadTokens(): Option<AuthTokens> = synchronized(this) {
        // Any exception inside, from opening the file, parsing, or a failed !!, becomes None. For
        // example, with refreshTokenExpirationTime absent, the parse fails and the whole load
        // gives None.
        runCatching {
            val idToken = preferences.let{
                val value = it.getString("idToken", null)
                val expirationTime = it.getString("idTokenExpirationTime", null)
                // When the stored text is null, parse throws instead of returning null, and
                // runCatching catches it.
                ZonedDateTime.parse(expirationTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)?.let{ expiration ->
                    IdToken(value!!, expiration)
                }
            }

            val accessToken = preferences.let{
                val value = it.getString("accessToken", null)
                val expirationTime = it.getString("accessTokenExpirationTime", null)
                ZonedDateTime.parse(expirationTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)?.let{ expiration ->
                    AccessToken(value!!, expiration)
                }
            }

            val refreshToken = preferences.let{
                val value = it.getString("refreshToken", null)
                val expirationTime = it.getString("refreshTokenExpirationTime", null)
                ZonedDateTime.parse(expirationTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)?.let{ expiration ->
                    RefreshToken(value!!, expiration)
                }
            }

            // The account id is optional: when it is missing it stays null and does not fail the
            // load.
            val defaultTradingAccountId = preferences.let {
                it.getString("defaultTradingAccountId", null)
            }

            // All three tokens are required; the account id may be null.
            AuthTokens(idToken!!, accessToken!!, refreshToken!!, defaultTradingAccountId)
        }.getOrNull().toOption()
    }

    /**
     * Clearing the file also removes the brand, not only the tokens.
     */
    override fun clear(): Unit = synchronized(this) {
        preferences.edit().clear().commit()
    }

    /**
     * The brand shares the token file and its lock; setting null removes the key, and the getter
     * then returns null.
     */
    override var brand: String?
    get() = synchronized(this) {
        preferences.getString("brand", null)
    }
    set(value) = synchronized(this) {
        preferences.edit().putString("brand", value).commit()
    }

    private companion object
}
