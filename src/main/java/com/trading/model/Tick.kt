package com.trading.model

import org.threeten.bp.Instant

/**
 * Snapshot of the quoting data.
 *
 * @param symbol Symbol name.
 * @param bidAsk Bid/ask price.
 * @param tickTime Time of the tick.
 */
public class Tick(
    public val symbol: String,
    public val bidAsk: BidAsk,
    public val tickTime: Instant,
) {
    /**
     * Equal only when symbol, bid/ask and tick time all match; bidAsk uses BidAsk's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tick) return false

        if (symbol != other.symbol) return false
        if (bidAsk != other.bidAsk) return false
        if (tickTime != other.tickTime) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal ticks get equal hashes.
     */
    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + bidAsk.hashCode()
        result = 31 * result + tickTime.hashCode()
        return result
    }

    override fun toString(): String = "Tick(symbol=$symbol, bidAsk=$bidAsk, tickTime=$tickTime)"
}
