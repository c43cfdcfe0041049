/*
 * Holds a horizontal span, clamped to 0..12 on construction, so 15 becomes 12.
 */
package com.trading.feature.remoteform.data

class Grid(span: Int) {

    val span: Int = span.coerceIn(
        HORIZONTAL_GRID_SPAN_LOW_LIMIT..HORIZONTAL_GRID_SPAN_HIGH_LIMIT
    )
}
