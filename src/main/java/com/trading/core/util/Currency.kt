/*
 * Wraps a currency code and reports its minor-unit digit count from the JDK currency table; EUR,
 * USD and JPY are shared instances built through fromCode.
 */
package com.trading.core.util

import timber.log.Timber

data class Currency(
    val currencyCode: String,
) {
    /**
     * Looked up again on every read; for example, JPY gives 0, and an unknown code makes
     * getInstance throw, which is logged and falls back to 2.
     */
    val fractionDigits: Int
        get() = try {
            java.util.Currency.getInstance(currencyCode).defaultFractionDigits
        } catch (e: Throwable) {
            Timber.d(e)
            DEFAULT_NUMBER_OF
        }

    companion object {
        private const val DEFAULT_NUMBER_OF: Int = 2

        fun fromCode(currencyCode: String): Currency {
            return Currency(currencyCode = currencyCode)
        }

        val EUR = Currency.fromCode("EUR")
        val USD = Currency.fromCode("USD")
        val JPY = Currency.fromCode("JPY")
   }
}
