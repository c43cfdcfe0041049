/*
 * Rebuilds the error screen's arguments from a Bundle, reading each key only when present. A
 * missing title or text becomes null, while a missing nav defaults to Back, and a nav key holding
 * null is rejected.
 */
package com.xm.feature.account_creation.presentation.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import java.io.Serializable

data class ErrorFragmentArgs(
    val title: String?,
    val text: String?,
    val nav: MainButtonNavigation,
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ErrorFragmentArgs {
            // Lets Bundle unparcel the nav value with this module's class loader so that
            // MainButtonNavigation can be resolved.
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // A missing key yields a null reference, so ErrorFragment's generic-title
                // fallback covers both a missing key and a key that is present but null.
                __title = null
            }
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
            } else {
                __text = null
            }
            val __nav : MainButtonNavigation?
            if (bundle.containsKey("nav")) {
                // A type that is neither Parcelable nor Serializable could not have been stored in
                // the Bundle, so the code throws instead of casting.
                if (Parcelable::class.java.isAssignableFrom(MainButtonNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MainButtonNavigation::class.java)) {
                    __nav = bundle.get("nav") as MainButtonNavigation?
                    if (__nav == null) {
                        throw IllegalArgumentException("Argument \"nav\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MainButtonNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Example: a Bundle with only text set yields a null title and nav Back, so the
                // screen shows the generic title and an OK button.
                __nav = MainButtonNavigation.Back
            }
            return ErrorFragmentArgs(__title, __text, __nav)
        }
    }
}
