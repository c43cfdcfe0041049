/*
 * Trade side, BUY or SELL; this enum has no serialization annotation.
 */
package com.trading.model

import androidx.annotation.Keep

enum class Direction {
    @Keep BUY,
    @Keep SELL,
}
