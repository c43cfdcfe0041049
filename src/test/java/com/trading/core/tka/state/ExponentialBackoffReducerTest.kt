/*
 * Runs ExponentialBackoffReducer in a tka Store over a test environment. One TestScheduler serves
 * as both the background and foreground scheduler, and reachability is a subject the test pushes
 * into. The descriptor's request records each input and fails while failuresLeft is above zero.
 * Time moves only when the test triggers or advances the scheduler, so each step of the retry
 * schedule is checked by counting inputs.
 */
package com.trading.core.tka.state

import com.trading.core.tka.ReachabilityEnvironment.ReachabilityState
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExponentialBackoffReducerTest {

    private val scheduler = TestScheduler()
    private val reachability = PublishSubject.create<ReachabilityState>()
    private val inputs = ArrayList<String>()
    /**
     * Failures still to give before requests succeed. It drops by one on every request, so
     * Int.MAX_VALUE makes every later request fail.
     */
    private var failuresLeft = 0

    private val environment = object : ExponentialBackoffEnvironment<String, String> {
        override val backgroundScheduler: Scheduler = scheduler
        override val foregroundScheduler: Scheduler = scheduler
        override val observeReachability: Observable<ReachabilityState> = reachability
        override fun descriptor(): (String) -> Observable<String> = { input ->
            Observable.defer {
                inputs += input
                if (failuresLeft-- > 0) Observable.error(IOException("offline")) else Observable.just("user of $input")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(input: String) = ExponentialBackoffAction.Start(input) as ExponentialBackoffAction<String, String>

    private fun store() = Store.create(
        ExponentialBackoffState.Idle<String>() as ExponentialBackoffState<String>,
        ExponentialBackoffReducer<String, String>(UUID.randomUUID(), UUID.randomUUID()),
        environment,
    )

    @Test
    fun failuresAreRetriedAfterDoublingDelaysUntilTheRequestSucceeds() {
        failuresLeft = 2
        val store = store()

        store.send(start("42"))
        // Runs the first request at time 0. It fails, and the state becomes Loading with Retrying
        // at attempt 0.
        scheduler.triggerActions()
        val retrying = (store.currentState as ExponentialBackoffState.Loading).loadingState
        assertEquals(0, (retrying as ExponentialBackoffState.LoadingState.Retrying).attempt)

        // At 1 s the first retry runs, giving 2 inputs, and fails. The second retry is then due 2
        // s later, at 3 s.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, inputs.size)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        // the second retry waits 2 s
        assertEquals(2, inputs.size)
        // At 3 s the third request runs. failuresLeft is 0, so it succeeds and the state becomes
        // Loaded.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(ExponentialBackoffState.Loaded("user of 42"), store.currentState)
        assertEquals(listOf("42", "42", "42"), inputs)
    }

    @Test
    fun theNetworkComingBackRetriesAtOnceInsteadOfAfterTheDelay() {
        failuresLeft = 1
        val store = store()
        store.send(start("7"))
        scheduler.triggerActions()

        // Reachable arriving during the 1 s wait sends the retry with no virtual time passed.
        reachability.onNext(ReachabilityState.Reachable)
        scheduler.triggerActions()

        assertEquals(ExponentialBackoffState.Loaded("user of 7"), store.currentState)
        // 10 s later there is still no third input, so the delayed retry does not run after the
        // success.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(2, inputs.size)
    }

    @Test
    fun stopCancelsThePendingRetryAndKeepsTheLastValue() {
        val store = store()
        store.send(start("1"))
        scheduler.triggerActions()
        // The first load has already given "user of 1". From here every request fails.
        failuresLeft = Int.MAX_VALUE
        store.send(start("2"))
        scheduler.triggerActions()

        @Suppress("UNCHECKED_CAST")
        store.send(ExponentialBackoffAction.Stop as ExponentialBackoffAction<String, String>)
        // 60 s would cover several doubled delays (1 + 2 + 4 + 8 + 16 = 31 s), yet inputs stay at
        // two.
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)

        // Idle after Stop carries the last loaded value, and getCachedValue reads it back.
        assertEquals(ExponentialBackoffState.Idle("user of 1"), store.currentState)
        assertEquals(listOf("1", "2"), inputs)
        assertTrue(store.currentState.getCachedValue() == "user of 1")
    }
}
