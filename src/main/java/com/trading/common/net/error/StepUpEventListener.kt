package com.trading.common.net.error

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Typesafe API for subscribing to [StepUpEvent]. Events will be emitted only while the lifecycle is at least
 * [Lifecycle.State.STARTED] and receiving stops automatically when the lifecycle is stopped.
 *
 * Usage:
 *
 * ```
 * override fun onAttach(savedInstanceState: Bundle?) {
 *     super.onAttach(savedInstanceState)
 *     StepUpEventListener.observe(viewLifecycleOwner.lifecycle) { stepUpEvent ->
 *         // stepUpEvent
 *     }
 * }
 * ```
 */
object StepUpEventListener {
    /**
     * Each call starts a new collection, cancelled when the lifecycle is destroyed. Repeated calls
     * add competing collectors, and each event reaches only one.
     */
    fun observe(lifecycle: Lifecycle, callback: (StepUpEvent) -> Unit) {
        // While below STARTED nothing is received, so events wait in the channel until restarted.
        StepUpEventProvider.events
            .flowWithLifecycle(lifecycle)
            .onEach { callback(it) }
            .launchIn(lifecycle.coroutineScope)
    }
}
