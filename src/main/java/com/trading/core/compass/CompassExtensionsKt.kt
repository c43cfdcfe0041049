/*
 * Starts printing a Compass's state flow in a new coroutine on the given dispatcher: debug hands
 * it to the printer that does nothing, attach to the one that logs changes.
 */
package com.trading.core.compass

import com.trading.core.compass.print.Empty
import com.trading.core.compass.print.StatePrinter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <STATE : Any, ACTION : Any> Compass<STATE, ACTION>.debug(dispatcher: CoroutineDispatcher) {
    CoroutineScope(dispatcher).launch {
        Empty.print(this, state)
    }
}

fun <STATE : Any, ACTION : Any> Compass<STATE, ACTION>.attach(dispatcher: CoroutineDispatcher) {
    val printer = StatePrinter()
    CoroutineScope(dispatcher).launch {
        printer.print(this, state)
    }
}
