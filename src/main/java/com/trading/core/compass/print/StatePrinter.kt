/*
 * Logs through Timber which properties of each new state differ from the state before it, by
 * pairing consecutive states in a flow launched in the caller's scope.
 */
package com.trading.core.compass.print

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.runBlocking
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * StatePrinter class
 */
class StatePrinter : CompassPrinter {

    private data class Debug<STATE : Any>(val prev: STATE, val next: STATE)

    private fun <STATE : Any> Debug<STATE>.nextDebug(value: STATE): Debug<STATE> {
        return Debug(next, value)
    }

    private fun <STATE : Any> Debug<STATE>.printDebug() {
        // Maps each property name to its value in both states and keeps new values not equal to
        // the old ones; runBlocking holds the collector until done.
        runBlocking {
            val memberPropertiesOld = prev::class.memberProperties.associateBy({ it.name }, { it.call(prev) })
            val memberPropertiesNew = next::class.memberProperties.associateBy({ it.name }, { it.call(next) })
            val changes = memberPropertiesNew.filter { it.value != memberPropertiesOld[it.key] }
            if (changes.isNotEmpty()) {
                Timber.d("Compass state update: $changes")
            }
        }
    }

    /**
     * scan emits its null seed first, which filterNotNull drops; the first state pairs with
     * itself, so states A, B give (A,A), logging nothing, then (A,B).
     */
    override fun <STATE : Any> print(coroutineScope: CoroutineScope, state: Flow<STATE>) {
        state
            // Pairs each state with the one before it.
            .scan<STATE, Debug<STATE>?>(null) { debug, value -> debug?.nextDebug(value) ?: Debug(value, value) }
            .filterNotNull()
            .onEach { it.printDebug() }
            .launchIn(coroutineScope)
    }
}
