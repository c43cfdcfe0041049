package com.xm.component.trade_ideas.data

import kotlinx.serialization.Serializable

/**
 * Direction of a trade idea's signal: UP is bullish, DOWN bearish.
 */
@Serializable
enum class TradeIdeasDirection {
    UP,
    DOWN
}
