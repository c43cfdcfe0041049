/*
 * Sealed set of trading states for one symbol: disabled for one of several reasons, enabled, or
 * restricted to closing or to one direction.
 */
package com.trading.model

public sealed class SymbolTradingState {
    public sealed class Disabled : SymbolTradingState() {
        public class MarketClosed : Disabled() {
            /**
             * Any two MarketClosed instances are equal and share the class hash code.
             */
            override fun equals(other: Any?): Boolean = other is MarketClosed && null == null
            override fun hashCode(): Int = javaClass.hashCode()
            override fun toString(): String = "MarketClosed(until=null)"
        }

        public object UnavailableTradingServices : Disabled()

        public object Unavailable : Disabled()

        /**
         * NotFound, LongOnly and ShortOnly keep identity equality, so separate instances are
         * unequal.
         */
        public class NotFound : Disabled()
    }

    public object Enabled : SymbolTradingState()

    public sealed class Restricted : SymbolTradingState() {
        public object CloseOnly : Restricted()

        public class LongOnly : Restricted()

        public class ShortOnly : Restricted()
    }
}
