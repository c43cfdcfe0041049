/*
 * Two trading platforms, each with a label; @SerializedName maps the lowercase JSON values "mt4"
 * and "mt5" for Gson. fromName compares against the label, so "MT4" matches but "mt4" does not.
 */
package com.xm.webTrader

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.xm.logger.BugTracker

enum class PlatformType(val label: String) {
    @SerializedName("mt4")
    @Keep
    MT4("MT4"),

    @SerializedName("mt5")
    @Keep
    MT5("MT5");

    /** The platform this app trades on (MT5); MT4 accounts are sent to the other trading app. */
    fun isAppPlatform(): Boolean = this == MT5

    companion object {

        fun fromName(name: String): PlatformType {
            val platformType = values().find { it.label == name }

            // An unmatched name is sent to the bug tracker with the bad value, and MT5 is returned
            // instead of throwing.
            if (platformType == null) {
                val data = mapOf("platformType" to name)
                BugTracker.getInstance().logAsync(3, "PlatformType", "Invalid platform type type value", null, data)

                return MT5
            }

            return platformType
        }
    }
}
