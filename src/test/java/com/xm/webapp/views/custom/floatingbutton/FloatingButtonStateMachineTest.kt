/*
 * Tests FloatingButtonStateMachine by feeding inputs through onInput, with a Handler on the main
 * looper, and recording the outputs it emits. Robolectric's main looper does not run delayed tasks
 * by itself, so each test moves its clock with idleFor. That either makes a pending idle timeout
 * fire or shows that none takes effect. Each test first sends SHOW twice before the input under
 * test.
 */
package com.xm.webapp.views.custom.floatingbutton

import android.os.Handler
import android.os.Looper
import com.trading.core.streams.Event
import com.xm.webapp.views.custom.floatingbutton.FloatingButtonStateMachine.Input
import com.xm.webapp.views.custom.floatingbutton.FloatingButtonStateMachine.Output
import com.xm.webapp.views.custom.floatingbutton.FloatingButtonStateMachine.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FloatingButtonStateMachineTest {

    private fun record(machine: FloatingButtonStateMachine): MutableList<Output> {
        val outputs = mutableListOf<Output>()
        // observeForever needs no lifecycle owner, so every emission reaches this observer; only
        // events whose contentIfNotHandled is non-null are added to the list.
        machine.outputEvents.observeForever { e: Event<Output> -> e.contentIfNotHandled?.let { outputs.add(it) } }
        return outputs
    }

    @Test
    fun showSlidesInThenLeavesAfterTheIdleTimeout() {
        val machine = FloatingButtonStateMachine(Handler(Looper.getMainLooper()))
        val outputs = record(machine)

        machine.onInput(Input.SHOW)          // asked to show
        machine.onInput(Input.SHOW)          // slide-in finished
        // Advancing the clock by exactly IDLE_TIMEOUT_MS runs any task the machine posted with
        // that delay or less.
        shadowOf(Looper.getMainLooper()).idleFor(FloatingButtonStateMachine.IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS)

        assertEquals(listOf(Output.HIDE, Output.SHOW), outputs)
    }

    @Test
    fun aDragHoldsTheButtonUntilTouchesStop() {
        val machine = FloatingButtonStateMachine(Handler(Looper.getMainLooper()))
        val outputs = record(machine)
        machine.onInput(Input.SHOW)
        machine.onInput(Input.SHOW)

        machine.onInput(Input.TOUCHES_BEGAN)
        // Even after twice the timeout, the state is still TOUCHED and the record holds one
        // output, so no timeout takes effect while touches last.
        shadowOf(Looper.getMainLooper()).idleFor(2 * FloatingButtonStateMachine.IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        assertEquals(State.TOUCHED, machine.state)
        assertEquals(listOf(Output.HIDE), outputs)

        machine.onInput(Input.TOUCHES_STOPPED)
        shadowOf(Looper.getMainLooper()).idleFor(FloatingButtonStateMachine.IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        assertEquals(listOf(Output.HIDE, Output.SHOW), outputs)
    }

    @Test
    fun hideCancelsThePendingTimeout() {
        val machine = FloatingButtonStateMachine(Handler(Looper.getMainLooper()))
        val outputs = record(machine)
        machine.onInput(Input.SHOW)
        machine.onInput(Input.SHOW)

        machine.onInput(Input.HIDE)
        // Any timeout still pending from before HIDE would fall due within this span, yet the
        // asserts expect state HIDDEN and no further output.
        shadowOf(Looper.getMainLooper()).idleFor(FloatingButtonStateMachine.IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS)

        assertEquals(State.HIDDEN, machine.state)
        assertEquals(listOf(Output.HIDE), outputs)
    }
}
