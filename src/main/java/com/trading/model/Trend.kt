/*
 * Serializable price direction, UP or DOWN, using the constant names as JSON values.
 */
package com.trading.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
enum class Trend {
    @Keep UP,
    @Keep DOWN,
}
