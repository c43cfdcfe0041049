/*
 * Converts a margin level to percent, treating any level that is not Available as 0.0.
 */
@file:JvmName("AccountInfoKt")

package com.trading.model

fun MarginLevel.marginLevelPercent(): Double {
    return ((this as? MarginLevel.Available) ?: MarginLevel.Available(0.0))
        .value * 100.0
}
