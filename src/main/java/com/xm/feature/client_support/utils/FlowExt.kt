/*
 * Turns a StateFlow into Compose State that only follows the flow while the lifecycle is at least
 * STARTED. The state starts from the flow's current value, and repeatOnLifecycle collects the flow
 * each time STARTED is reached, copying every emission into the state and cancelling on stop.
 */
package com.xm.feature.client_support.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects this flow into a Compose state only while the current lifecycle is at least STARTED.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    val context: CoroutineContext = EmptyCoroutineContext
    val lifecycle = lifecycleOwner.lifecycle

    // The flow, lifecycle, state and context are produceState keys, so a change to any of them
    // restarts the producer.
    return produceState(initialValue = value, this, lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                this@collectAsStateWithLifecycle.collect { this@produceState.value = it }
            } else {
                withContext(context) {
                    this@collectAsStateWithLifecycle.collect { this@produceState.value = it }
                }
            }
        }
    }
}
