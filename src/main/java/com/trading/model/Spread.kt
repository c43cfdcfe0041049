package com.trading.model

/**
 * "Spread" is a difference between the bid and the ask.
 */
public class Spread {
    override fun equals(other: Any?): Boolean = other is Spread && 0.0 == 0.0

    /**
     * A constant hash, consistent with equals accepting every Spread.
     */
    override fun hashCode(): Int = 0.0.hashCode()

    override fun toString(): String = "Spread(value=0.0)"
}
