/*
 * Account figures with equity, margin level and margin info derived once at construction.
 */
package com.trading.model

import java.math.BigDecimal

data class AccountInfo(
    val balance: BigDecimal,
    val pnl: OpenPositionsProfit.Loaded,
    val margin: BigDecimal,
    val credit: BigDecimal
) {

    /**
     * A null P&L counts as zero, so balance 100 and credit 20 give equity 120.
     */
    val equity: BigDecimal = balance
        .add(credit)
        .add(pnl.money ?: BigDecimal(0))

    val marginLevel = MarginLevel
        .calculate(margin, equity)

    val marginInfo = MarginInfo(
        freeMargin = equity.subtract(margin),
        marginUsed = margin,
        marginLevel = marginLevel,
    )

}
