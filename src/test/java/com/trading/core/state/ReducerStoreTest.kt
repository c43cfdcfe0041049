/*
 * Builds a ReducerStore with UserType states, UserTypeAction actions and Void as its third type,
 * then dispatches one action per test. Each test checks the returned Result, the value in
 * store.state and what distinctState emitted. Subscribing to distinctState before dispatching
 * makes the starting state its first value.
 */
package com.trading.core.state

import com.xm.webTrader.models.external.user.FormsState
import com.xm.webTrader.models.external.user.ToLive
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.UserTypeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The user-type store: a valid transition becomes the state and is emitted, a rejected one leaves
 * the state as it was.
 */
@Suppress("DEPRECATION")
class ReducerStoreTest {

    /**
     * Starting state of both tests: a live user who is not validated, NotStarted, with forms state
     * CrsOnly.NotSubmitted.
     */
    private val notStarted = UserType.Live.NotValidated.NotStarted(FormsState.CrsOnly.NotSubmitted)

    @Test
    fun aValidTransitionBecomesTheStateAndIsEmitted() {
        val store = ReducerStore<UserType, UserTypeAction, Void>(notStarted)
        val states = store.distinctState.test()

        val result = store.dispatch(ToLive.PendingVerification)

        val pending = UserType.Live.NotValidated.Pending(FormsState.CrsOnly.NotSubmitted)
        // A valid result carries the new state and null for its Void part.
        assertEquals(Result.Valid<UserType, Void>(pending, null), result)
        assertEquals(pending, store.state.get())
        states.assertValues(notStarted, pending)
    }

    @Test
    fun aRejectedTransitionKeepsTheState() {
        val store = ReducerStore<UserType, UserTypeAction, Void>(notStarted)
        val states = store.distinctState.test()

        // Validated is reachable only from Pending
        assertSame(Result.Invalid, store.dispatch(ToLive.Validated))
        // An Invalid result leaves notStarted in place, and distinctState emits nothing beyond the
        // starting value.
        assertEquals(notStarted, store.state.get())
        states.assertValues(notStarted)
    }
}
