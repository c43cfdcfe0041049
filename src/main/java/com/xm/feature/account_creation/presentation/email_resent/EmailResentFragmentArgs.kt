/*
 * Converts the required e-mail argument to and from a Bundle keyed "email"; reading fails fast
 * with IllegalArgumentException rather than yielding an args object without an address.
 */
package com.xm.feature.account_creation.presentation.email_resent

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The screen's navigation argument: the e-mail address it is about (required).
 */
data class EmailResentFragmentArgs(
    val email: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailResentFragmentArgs {
            bundle.setClassLoader(EmailResentFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a null value and for a non-string value under the
            // key, so either case ends in this exception.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return EmailResentFragmentArgs(email)
        }
    }
}
