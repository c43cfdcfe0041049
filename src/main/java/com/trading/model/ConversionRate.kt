package com.trading.model

import java.math.BigDecimal

/**
 * The `ConversionRate` class is a structure type, defining how a forex rate should be converted into the desired rate.
 */
class ConversionRate( buyRate: BigDecimal, sellRate: BigDecimal ) {
    /**
     * Function to convert forex rate as in the bid or ask rate.
     */
    val forexRate: (Direction) -> Rate = { direction -> Rate(value = if (direction == Direction.BUY) buyRate else sellRate) }

    /**
     * Function to convert a rate which is not a forex rate.
     *
     * While the forex rate can be represented as bid or ask rate, other kind of rate such as a tick value has only one value.
     * The `otherRate` function is used to convert such rates.
     */
    val otherRate: (BigDecimal) -> Rate = { Rate(value = sellRate) }

    /**
     * Lambdas compare by identity, so equality compares the rates they return for fixed sample
     * inputs.
     */
    override fun equals( other: Any? ): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConversionRate

        if (forexRate( Direction.BUY ).value != other.forexRate( Direction.BUY ).value)
            return false
        if (forexRate( Direction.SELL ).value != other.forexRate( Direction.SELL ).value)
            return false
        // Zero serves only as a sample argument for this comparison.
        if (otherRate( 0.0.toDecimal() ).value != other.otherRate( 0.0.toDecimal() ).value)
            return false

        return true
    }

    /**
     * Probes the same three values in the same order as equals, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = forexRate( Direction.BUY ).value.hashCode()
        result = 31 * result + forexRate( Direction.SELL ).value.hashCode()
        result = 31 * result + otherRate( 0.0.toDecimal() ).value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConversionRate(forexRate=$forexRate, otherRate=$otherRate)"
    }

    /**
     * Namespace to extend the conversion rate type.
     */
    companion object {
        /** A conversion rate where the rate isn't supposed to be converted. */
        val none = ConversionRate( buyRate = Rate.one.value, sellRate = Rate.one.value )
    }
}
