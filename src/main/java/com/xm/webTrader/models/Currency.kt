/*
 * Holds a currency code; decimalPlaces is 0 for JPY, else 2.
 */
package com.xm.webTrader.models

data class Currency(val currencyCode: String) {
    val decimalPlaces: Int get() = if(currencyCode == "JPY") 0 else 2
}
