package com.trading.core.compass.print

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * CompassPrinter interface.
 */
interface CompassPrinter {

    /**
     * Collects [state] in [coroutineScope] and prints its changes.
     */
    fun <STATE : Any> print(coroutineScope: CoroutineScope, state: Flow<STATE>)
}
