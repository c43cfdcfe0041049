package com.xm.webtraderutils.helpers

import com.xm.data.AccountType

/**
 * Symbols on the trading server carry the suffix of the account type (see [AccountType]);
 * outside services (Trading Central, trade ideas) know the base symbol only.
 */
object SymbolHelper {

    /** The account's form of [symbol]: the suffix appended unless it is already there. */
    @JvmStatic
    fun toAccountSymbol(symbol: String, suffix: String?): String =
        if (suffix.isNullOrEmpty() || symbol.endsWith(suffix)) symbol else symbol + suffix

    /** The base symbol: [symbol] without the account's suffix. */
    @JvmStatic
    fun clearXmSymbol(symbol: String, suffix: String?): String =
        if (suffix.isNullOrEmpty()) symbol else symbol.removeSuffix(suffix)

    /** The base symbol of [symbol] for the account type named [accountTypeName] (an [AccountType] name or server value). */
    @JvmStatic
    fun resolve(symbol: String, accountTypeName: String): String =
        clearXmSymbol(symbol, AccountType.fromValue(accountTypeName)?.symbolSuffix())
}
