package com.xm.webapp.views.custom.floatingbutton

import android.os.Handler
import androidx.lifecycle.LiveData
import com.trading.core.streams.Event
import com.trading.core.streams.MainThreadLiveData

/**
 * When the floating button shows and when it leaves on its own. Inputs: SHOW (asked to show, then
 * again once the show animation ended), TOUCHES_BEGAN / TOUCHES_STOPPED (a drag), HIDE (it is gone).
 * Outputs name the state that ends: HIDE = the hidden state ends (the button slides in), SHOW = the
 * shown state ends (the button slides out), which happens after [IDLE_TIMEOUT_MS] without a touch.
 * The timeout runs on [handler].
 */
class FloatingButtonStateMachine(private val handler: Handler) {

    enum class Input { SHOW, HIDE, TOUCHES_BEGAN, TOUCHES_STOPPED }

    enum class Output { SHOW, HIDE }

    enum class State { HIDDEN, APPEARING, SHOWN, TOUCHED }

    private val output = MainThreadLiveData<Event<Output>>()
    val outputEvents: LiveData<Event<Output>> get() = output

    var state: State = State.HIDDEN
        private set

    private val idleTimeout = Runnable {
        if (state == State.SHOWN) {
            emit(Output.SHOW)
        }
    }

    fun onInput(input: Input) {
        when (input) {
            Input.SHOW -> when (state) {
                State.HIDDEN -> {
                    state = State.APPEARING
                    emit(Output.HIDE)
                }
                State.APPEARING -> {
                    state = State.SHOWN
                    startIdleTimeout()
                }
                State.SHOWN, State.TOUCHED -> Unit
            }
            Input.TOUCHES_BEGAN -> if (state == State.SHOWN) {
                handler.removeCallbacks(idleTimeout)
                state = State.TOUCHED
            }
            Input.TOUCHES_STOPPED -> if (state == State.TOUCHED) {
                state = State.SHOWN
                startIdleTimeout()
            }
            Input.HIDE -> {
                handler.removeCallbacks(idleTimeout)
                state = State.HIDDEN
            }
        }
    }

    private fun startIdleTimeout() {
        handler.removeCallbacks(idleTimeout)
        handler.postDelayed(idleTimeout, IDLE_TIMEOUT_MS)
    }

    private fun emit(event: Output) {
        output.setValue(Event(event))
    }

    companion object {
        /** How long the button stays without a touch before it leaves. */
        const val IDLE_TIMEOUT_MS = 5_000L
    }
}
