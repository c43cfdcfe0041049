package com.xm.feature.community.entity

/**
 * A post's market direction, read from its metadata "direction" (lowercase value).
 */
enum class DirectionIndicator(val value: String) {
    BULLISH("bullish"),
    BEARISH("bearish"),
    NEUTRAL("neutral"),
}
