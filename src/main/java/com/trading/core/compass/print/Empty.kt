/*
 * Printer that ignores the state flow, so nothing is collected or logged.
 */
package com.trading.core.compass.print

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Empty object
 */
object Empty : CompassPrinter {

    override fun <STATE : Any> print(coroutineScope: CoroutineScope, state: Flow<STATE>) = Unit
}
