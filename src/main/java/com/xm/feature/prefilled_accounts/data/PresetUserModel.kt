/*
 * Holds a preset user's environment, login, owner and optional profile and account data for
 * serialization, with a nested parcelable email-and-password pair for passing through Android
 * bundles.
 */
package com.xm.feature.prefilled_accounts.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in decoded input or decoding fails, while fields defaulting
 * to null may be absent.
 */
@Serializable
data class PresetUserModel(
    val environment: String,
    val email: String,
    val password: String,
    val brand: String? = null,
    val owner: String,
    val app: String,
    val country: String? = null,
    val validation: String? = null,
    val details: String? = null,
    val terms: String? = null,
    val accounts: List<PresetAccounts>? = null,
) {
    /**
     * The parcelable implementation is generated from the two constructor properties.
     */
    @Parcelize
    data class Credentials(
        val email: String,
        val password: String,
    ) : Parcelable
}
