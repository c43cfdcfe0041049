/*
 * Navigation arguments for the error screen, read from a Bundle that must carry the
 * errorScreenCode integer.
 */
package com.xm.feature.close_trading_account.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class CloseTradingAccountErrorScreenArgs(
        val errorScreenCode: Int,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseTradingAccountErrorScreenArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = CloseTradingAccountErrorScreenArgs::class.java.classLoader
            val __errorScreenCode : Int
            if (bundle.containsKey("errorScreenCode")) {
                __errorScreenCode = bundle.getInt("errorScreenCode")
            } else {
                // No default exists, so a bundle without the key fails here instead of yielding 0.
                throw IllegalArgumentException("Required argument \"errorScreenCode\" is missing and does not have an android:defaultValue")
            }
            return CloseTradingAccountErrorScreenArgs(__errorScreenCode)
        }
    }
}
