package com.xm.feature.orders.data.entity

import kotlinx.serialization.Serializable
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Request to close a position.
 *
 * @property volume Volume to close, scaled by 10^8
 */
@Serializable
public data class ClosePositionRequest(
    val volume: Long,
) {
    /**
     * Constructor to convert from double volume to the scaled long value.
     *
     * @param volume Volume in lots
     */
    public constructor(
        volume: Double,
    ) : this(
        volume = (volume * (10.0.pow(8))).roundToLong()
    )
}
