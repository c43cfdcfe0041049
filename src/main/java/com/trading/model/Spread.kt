package com.trading.model

/**
 * "Spread" is a difference between the bid and the ask.
 */
public class Spread(val value: Double) {
    override fun equals(other: Any?): Boolean = other is Spread && value == other.value

    /**
     * Consistent with equals, which compares the values.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Spread(value=$value)"
}
