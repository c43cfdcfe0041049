package com.xm.data

import com.xm.contract.feature_symbols.data.SymbolSuffix

/**
 * The trading account's type, as the server names it in the account's `accountType`
 * (the values AccountHelper labels), with the suffix its symbols carry on the trading server.
 * A symbol of an account type is the base symbol plus [standardSuffix]; crypto symbols
 * (tagged "Crypto#") carry [cryptoSuffix].
 */
enum class AccountType(
    val value: String,
    val standardSuffix: String,
    val cryptoSuffix: String,
) : SymbolSuffix {
    STANDARD("Standard", "", ""),
    SHARES("Shares", "", ""),
    MICRO("Micro", "micro", "micro"),
    MINI("Mini", "mini", "mini"),
    XM_ZERO("XMZero", "zero", "zero"),
    SWAP_FREE_STANDARD("SwapFreeStandard", "", ""),
    SWAP_FREE_MICRO("SwapFreeMicro", "micro", "micro"),
    ULTRA_LOW_MICRO("UltraLowMicro", "#micro", "micro"),
    ULTRA_LOW_STANDARD("UltraLowStandard", "#", "");

    /** The suffix of this account's symbols. */
    fun symbolSuffix(): String = standardSuffix

    companion object {
        /** The type the server names [value] (case-insensitive, or the constant's name); null if unknown. */
        @JvmStatic
        fun fromValue(value: String): AccountType? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }

        /** As [fromValue], with an unknown type taken as [STANDARD]. */
        @JvmStatic
        fun fromString(value: String): AccountType = fromValue(value) ?: STANDARD
    }
}
