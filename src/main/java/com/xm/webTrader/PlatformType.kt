package com.xm.webTrader

import androidx.annotation.Keep

import fk.b_2

import logging.Logger

enum class PlatformType(val label: String) {
    @b_2("mt4")
    @Keep
    MT4("MT4"),

    @b_2("mt5")
    @Keep
    MT5("MT5");

    companion object {

        /**
         * Exact, case-sensitive match on label, e.g. "mt4" matches nothing, is logged, and yields
         * MT5; never returns null.
         */
        fun fromName(name: String): PlatformType {
            val platformType = values().find { it.label == name }

            if (platformType == null) {
                val data = mapOf("platformType" to name)
                Logger.getInstance().logWithData(3, "Invalid platform type type value", data)

                return MT5
            }

            return platformType
        }
    }
}
