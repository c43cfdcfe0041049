/*
 * Pairs formatted profit text with a colour resource chosen by the sign of the amount.
 */
package com.xm.app.entity

sealed interface ProfitState {
    val profit: String
    val color: Int

    companion object {
        fun forProfit(formattedProfit: String, amount: Double): ProfitState {
            // Both 0.0 and -0.0 fall through to Zero, and so does NaN.
            return when {
                amount < 0 -> Negative(formattedProfit)
                amount > 0 -> Positive(formattedProfit)
                else -> Zero(formattedProfit)
            }
        }
    }
}
