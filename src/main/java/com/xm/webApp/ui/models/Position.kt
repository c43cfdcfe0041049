/*
 * Holds one position's symbol, price, direction, optional take profit and stop loss, timestamp,
 * label and id.
 */
package com.xm.webapp.ui.models

import androidx.annotation.Keep

@Keep
internal class Position(
    val symbolName: String,
    val price: Double,
    val direction: String,
    val takeProfit: Double?,
    val stopLoss: Double?,
    val timestamp: Long,
    val pnl: String? = null,
    val label: String,
    val id: String,
)
