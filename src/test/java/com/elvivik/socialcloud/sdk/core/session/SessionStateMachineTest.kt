/*
 * Tests the session as pure functions. SessionStateTransformer.transform(state, event) returns the
 * next state, or null when the event does not apply. SessionLifeCycleTransformer.transform(state)
 * maps a state to a lifecycle action, or null. The first test feeds events through both in turn,
 * as a driver would. Later tests check single transitions, how the two event buses replay values,
 * and how AmityException carries AmityError codes.
 */
package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.core.session.transformer.SessionLifeCycleTransformer
import com.elvivik.socialcloud.sdk.core.session.transformer.SessionStateTransformer
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The session's states follow the app's events: a login establishes it, an expired token is renewed
 * or the server terminates it, and the states that end a session destroy its components.
 */
class SessionStateMachineTest {

    @Test
    fun loginThenTokenExpiryAndRenewal() {
        var state: SessionState = SessionState.NotLoggedIn
        val lifeCycles = mutableListOf<SessionLifeCycle>()
        // A null from the state transformer leaves the state unchanged and skips the lifecycle
        // step. Only real transitions reach the lifecycle transformer.
        fun on(event: AppEvent) {
            SessionStateTransformer.transform(state, event)?.let {
                state = it
                // Null actions are dropped, so the list records only states that trigger an
                // action.
                SessionLifeCycleTransformer.transform(it)?.let(lifeCycles::add)
            }
        }

        on(AppEvent.LoggingIn)
        assertSame(SessionState.Establishing, state)
        on(AppEvent.LoginSuccess)
        assertSame(SessionState.Established, state)
        on(AppEvent.TokenExpire)
        assertSame(SessionState.TokenExpired, state)
        on(AppEvent.TokenRenewSuccess)
        assertSame(SessionState.Established, state)
        // Of the four transitions, only TokenExpired produces an action. Establishing and
        // Established both map to null.
        assertEquals(listOf(SessionLifeCycle.HandleTokenExpire), lifeCycles)
    }

    @Test
    fun banTerminatesAnEstablishedSessionAndDestroysIt() {
        // The arguments are the message, no cause, and the error whose code the exception carries.
        val ban = AmityException.create("banned", null, AmityError.USER_IS_GLOBAL_BANNED)

        val next = SessionStateTransformer.transform(SessionState.Established, AppEvent.TerminationCodeReceive(ban))

        assertTrue(next is SessionState.Terminated)
        assertSame(ban, (next as SessionState.Terminated).error)
        // Terminated maps to Destroy, so a ban tears the session down.
        assertSame(SessionLifeCycle.Destroy, SessionLifeCycleTransformer.transform(next))
    }

    @Test
    fun eventsThatDoNotApplyLeaveTheStateAlone() {
        // LoginSuccess without a prior LoggingIn is ignored.
        assertNull(SessionStateTransformer.transform(SessionState.NotLoggedIn, AppEvent.LoginSuccess))
        // TokenRenewSuccess means nothing unless the token has expired first.
        assertNull(SessionStateTransformer.transform(SessionState.Established, AppEvent.TokenRenewSuccess))
        assertNull(SessionStateTransformer.transform(SessionState.Establishing, AppEvent.AppLaunchWithUser))
        // ManualLogout is a real transition: it goes straight back to NotLoggedIn, not to null.
        assertSame(SessionState.NotLoggedIn, SessionStateTransformer.transform(SessionState.Established, AppEvent.ManualLogout))
    }

    @Test
    fun stateBusKeepsTheLatestStateAndEventBusDoesNotReplay() {
        val states = SessionStateEventBus()
        val events = AppEventBus()
        states.publish(SessionState.Established)
        events.publish(AppEvent.LoginSuccess)

        // The state bus replays its latest value to a new subscriber, and take(1) completes after
        // that single value.
        val seenStates = states.observe().take(1).test()
        // The event bus does not replay: an event published before subscribing is lost, and
        // getCurrentEvent stays null.
        val seenEvents = events.observe().test()

        seenStates.assertValues(SessionState.Established)
        seenEvents.assertNoValues()
        assertSame(SessionState.Established, states.getCurrentEvent())
        assertNull(events.getCurrentEvent())
    }

    @Test
    fun serverErrorCodeBecomesTheExceptionCode() {
        val error = AmityException.fromThrowable(IllegalStateException("offline"))

        // A throwable that is not an AmityException gets the UNKNOWN code.
        assertEquals(AmityError.UNKNOWN.code, error.code)
        // AmityError.from reads the code back out of an exception built with create, giving the
        // same constant.
        assertSame(AmityError.ITEM_NOT_FOUND, AmityError.from(AmityException.create("x", null, AmityError.ITEM_NOT_FOUND)))
    }
}
