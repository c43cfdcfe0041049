package com.trading.model

import com.trading.core.util.Currency

/**
 * Defines the properties of a currency.
 */
data class CurrencyInfo(
    /**
     * The currency code, for example EUR, USD and GBP.
     */
    val currency: Currency,
    /**
     * The number of decimal digits for this currency.
     */
    val decimalDigits: Int
)
