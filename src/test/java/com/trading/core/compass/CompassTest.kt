/*
 * Drives a Compass holding an Int through sent actions and loaded values, with
 * Dispatchers.Unconfined for both dispatchers, and reads the state straight after each call. The
 * first test lets a plain execute replace the state. The second passes its own execution reducer,
 * which records every result it gets and adds a successful value to the state.
 */
package com.trading.core.compass

import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CompassTest {

    /**
     * Counter reducer: "inc" adds one and any other action returns the state unchanged, starting
     * from 0.
     */
    private class CounterCompass : Compass<Int, String>(0, Dispatchers.Unconfined, Dispatchers.Unconfined) {
        override val reducer: CompassReducer<Int, String> = CompassReducer.reduce { state, action ->
            if (action == "inc") state + 1 else state
        }
    }

    @Test
    fun actionsAreReducedAndALoadedStateReplacesTheCurrentOne() = runBlocking {
        val compass = CounterCompass()

        compass.send("inc")
        compass.send("other")
        compass.send("inc")
        // 0 becomes 1 on the first "inc", "other" leaves 1, and the second "inc" makes 2.
        assertEquals(2, compass.state.value())

        // join waits for the load. With no reducer argument, the loaded 40 replaces 2 instead of
        // being added to it.
        Compass.execute(compass, { 40 }).join()
        assertEquals(40, compass.state.value())
        compass.close()
    }

    @Test
    fun theExecutionReducerSeesTheResultAndAFailureKeepsTheState() = runBlocking {
        val compass = CounterCompass()
        val results = ArrayList<Result<Int?>?>()
        // Appends each result, null ones included, and returns the state plus a successful value.
        // It returns null for a failure or a null result, and the second execute shows that this
        // keeps the state at 5.
        val add: (Int, Result<Int?>?) -> Int? = { state, result ->
            results += result
            result?.getOrNull()?.let { state + it }
        }

        Compass.execute(compass, { 5 }, UUID.randomUUID(), add).join()
        assertEquals(5, compass.state.value())

        // The explicit <Int> gives the loader its type, because a lambda that only throws gives
        // none to infer.
        Compass.execute<Int>(compass, { throw IOException("offline") }, UUID.randomUUID(), add).join()
        assertEquals(5, compass.state.value())
        // start, value / start, failure
        assertEquals(4, results.size)
        assertEquals("offline", results[3]!!.exceptionOrNull()!!.message)
        compass.close()
    }

    /**
     * Reads the current value by casting, so it fails with ClassCastException if state is not a
     * StateFlow.
     */
    private suspend fun <T> kotlinx.coroutines.flow.Flow<T>.value(): T =
        (this as kotlinx.coroutines.flow.StateFlow<T>).value
}
