package com.trading.common.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The latest value of the state flow as Compose state, collected while [lifecycleOwner] (the
 * screen's, by default) is at least STARTED.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner = LocalLifecycleOwner.current,
): State<T> =
    collectWithLifecycle(
        lifecycleOwner = lifecycleOwner,
        minActiveState = Lifecycle.State.STARTED,
    )

/**
 * The latest value of the flow ([initial] until it emits) as Compose state, collected while the
 * screen's lifecycle is at least STARTED.
 */
@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(initial: T): State<T> =
    collectWithLifecycle(
        initialValue = initial,
        lifecycleOwner = LocalLifecycleOwner.current,
        minActiveState = Lifecycle.State.STARTED,
    )

/**
 * One-off events: each one the flow emits while the screen is at least STARTED goes to [onEvent].
 */
@Composable
fun <T> Flow<T>.collectEvents(onEvent: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(this, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { onEvent(it) }
        }
    }
}
