/*
 * Shared first_trade_open event; any two instances are equal, whatever their names.
 */
package com.xm.analytics

class FirstTradeOpen(name: String?) : Event(name) {
    companion object {
        @JvmField
        val firstTradeOpen = FirstTradeOpen("first_trade_open")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FirstTradeOpen
    }

    /**
     * Constant, because equals ignores the name.
     */
    override fun hashCode(): Int = -2134432142

    override fun toString(): String = "FirstTradeOpen"

}
