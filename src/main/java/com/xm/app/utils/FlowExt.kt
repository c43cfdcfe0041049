/*
 * Compose helpers that turn a Flow into State and collect only while the lifecycle is at or above
 * a minimum state. produceState restarts the collector whenever the flow, lifecycle, state or
 * context key changes. repeatOnLifecycle cancels collection when the lifecycle drops below the
 * minimum and restarts it on return, and the last value stays shown in between.
 */
package com.xm.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@Composable
fun <T> Flow<T?>.collectAsStateWithLifecycle(
    initial: T?,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext
): State<T?> = produceState(initial, this, lifecycle, minActiveState, context) {
    lifecycle.repeatOnLifecycle(minActiveState) {
        // Skips the context switch when no extra context was requested.
        if (context == EmptyCoroutineContext) {
            collect { value = it }
        } else {
            withContext(context) {
                collect { value = it }
            }
        }
    }
}

@Composable
inline fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T?> {
    // Seeding with the StateFlow's current value avoids a blank first frame, and collection runs
    // only from STARTED.
    val lifecycleOwner = LocalLifecycleOwner.current
    return collectAsStateWithLifecycle(
        initial = value,
        lifecycle = lifecycleOwner.lifecycle,
        minActiveState = Lifecycle.State.STARTED,
        context = EmptyCoroutineContext
    )
}
