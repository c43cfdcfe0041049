/*
 * Order kind, LIMIT or STOP; this enum has no serialization annotation.
 */
package com.trading.model

import androidx.annotation.Keep

enum class OrderType {
    @Keep LIMIT,
    @Keep STOP,
}
