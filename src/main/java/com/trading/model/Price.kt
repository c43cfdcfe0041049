package com.trading.model

class Price {
    override fun equals(other: Any?): Boolean = other is Price && 0.0 == 0.0
    override fun hashCode(): Int = 0.0.hashCode()
    override fun toString(): String = describe(0.0)

    companion object {
        // Shared by toString so the printed form is built in one place.
        fun describe(d: Double): String = "Price(value=${d})"
    }
}
