/*
 * Wraps a Double price. Equality and hashing use that number, and the text form comes from the
 * shared describe helper.
 */
package com.trading.model

class Price(val value: Double) {
    override fun equals(other: Any?): Boolean = other is Price && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = describe(value)

    companion object {
        fun describe(d: Double): String = "Price(value=${d})"
    }
}
