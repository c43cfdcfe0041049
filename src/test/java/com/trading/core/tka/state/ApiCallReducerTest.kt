/*
 * Runs createApiCallReducer in a tka Store whose environment is the request function. Each test's
 * request is wrapped so that every parameter the reducer requests with is appended to calls, which
 * counts and orders the requests. A Single.just answer is already in the state when send returns.
 * A SingleSubject keeps the call in flight until the test completes it.
 */
package com.trading.core.tka.state

import com.xm.tka.Store
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiCallReducerTest {

    /**
     * Parameters of each request, in the order the reducer made them.
     */
    private val calls = ArrayList<Any>()

    private fun store(request: (Any) -> Single<Any>): Store<ApiCallState<Any?>, ApiCallAction<Any?, Any?>> =
        Store.create(
            ApiCallState.NotInitiated,
            createApiCallReducer(),
            { parameters: Any -> calls += parameters; request(parameters) },
        )

    @Test
    fun initiateRunsTheRequestAndKeepsItsParametersWithTheResult() {
        val store = store { Single.just("user-$it") }

        // The cast widens the action to the store's action type. The Boolean is false here; the
        // third test passes true to let an Initiate replace a call in flight.
        store.send(ApiCallAction.Initiate<Any?>("42", false) as ApiCallAction<Any?, Any?>)

        val state = store.currentState
        assertTrue(state is ApiCallState.Succeeded)
        assertEquals("user-42", (state as ApiCallState.Succeeded).value)
        // The success keeps "42" as its parameters next to the value.
        assertEquals("42", state.parameters)
        assertEquals(listOf<Any>("42"), calls)
    }

    @Test
    fun failureIsKeptAsFailedAndRetryResendsTheSameParameters() {
        var fail = true
        val store = store { if (fail) Single.error(IllegalStateException("503")) else Single.just("ok") }

        store.send(ApiCallAction.Initiate<Any?>("p", false) as ApiCallAction<Any?, Any?>)
        // asFailed is nullable, so the !! below fails the test if the state is not Failed.
        val failed = store.currentState.asFailed
        assertEquals("503", failed!!.error.message)
        assertEquals("p", failed.parameters)

        fail = false
        store.send(ApiCallAction.Retry as ApiCallAction<Any?, Any?>)

        // Retry requests with the "p" that Failed kept, so calls holds it twice.
        assertEquals(ApiCallState.Succeeded<Any?>("ok"), store.currentState)
        assertEquals(listOf<Any>("p", "p"), calls)
    }

    @Test
    fun aCallInFlightIsOnlyReplacedOnRestartAndCancelDropsItsResult() {
        val responses = ArrayList<SingleSubject<Any>>()
        // Each request gets its own subject that the test completes by hand, so calls stay in
        // flight until then.
        val store = store { SingleSubject.create<Any>().also { responses += it } }

        store.send(ApiCallAction.Initiate<Any?>(1, false) as ApiCallAction<Any?, Any?>)
        store.send(ApiCallAction.Initiate<Any?>(2, false) as ApiCallAction<Any?, Any?>)
        // Initiate(2, false) while 1 is in flight makes no request and leaves the state InFlight.
        assertSame(ApiCallState.InFlight, store.currentState)
        assertEquals(listOf<Any>(1), calls)

        // With true, a request for 3 is made even though 1 is still in flight.
        store.send(ApiCallAction.Initiate<Any?>(3, true) as ApiCallAction<Any?, Any?>)
        assertEquals(listOf<Any>(1, 3), calls)
        // the replaced call's answer no longer reaches the store
        responses[0].onSuccess("stale")
        assertSame(ApiCallState.InFlight, store.currentState)

        store.send(ApiCallAction.Cancel as ApiCallAction<Any?, Any?>)
        responses[1].onSuccess("late")
        // After Cancel, the late answer to 3 is dropped and the state goes back to NotInitiated.
        assertSame(ApiCallState.NotInitiated, store.currentState)
    }

    @Test
    fun toLeftKeepsTheFirstErrorOfACompositeException() {
        val first = IllegalArgumentException("first")
        // ToLeft wraps the composite's first exception in a Left, not the composite itself.
        val left = ToLeft.apply(CompositeException(first, IllegalStateException("second")))
        assertSame(first, left.leftOrNull())
    }
}
