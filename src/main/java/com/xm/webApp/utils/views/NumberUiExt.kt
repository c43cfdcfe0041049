/*
 * Formats an amount with exactly two fraction digits (JPY excepted) through the shared
 * per-currency NumberUi; BigDecimal goes through Double.
 */
package com.xm.webapp.utils.views

import java.math.BigDecimal

inline fun formatCurrency(currency: String, amount: Double): String {
    return NumberUi.ofCurrency(currency, amount).apply {
        setFractionDigits(2, 2)
    }.getAsString()
}

inline fun BigDecimal.formatDecimal(
    currency: String
) = formatCurrency(currency, toDouble())
