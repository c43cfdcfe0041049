/*
 * Checks how SymbolSubscriptionHolder counts sources per symbol. subscribe returns true only for a
 * symbol's first source, and unsubscribe returns true only when its last source leaves.
 */
package com.xm.contract.feature_websocket.subscription

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A symbol stays subscribed while any source still wants it.
 */
class SymbolSubscriptionHolderTest {

    @Test
    fun symbolIsDroppedOnlyWhenTheLastSourceLetsGo() {
        val holder = SymbolSubscriptionHolder()
        assertTrue(holder.subscribe("EURUSD", Source.WATCHLIST))
        // A second source for EURUSD: the symbol is already subscribed, so the result is false.
        assertFalse(holder.subscribe("EURUSD", Source.ORDER))

        assertFalse(holder.unsubscribe("EURUSD", Source.WATCHLIST))
        assertEquals(1, holder.subscriptions.size)
        assertTrue(holder.unsubscribe("EURUSD", Source.ORDER))
        assertTrue(holder.subscriptions.isEmpty())
    }

    @Test
    fun unknownSymbolUnsubscribeChangesNothing() {
        val holder = SymbolSubscriptionHolder()
        // An unknown symbol makes unsubscribe return false; nothing throws.
        assertFalse(holder.unsubscribe("GOLD", Source.DETAILS))
    }
}
