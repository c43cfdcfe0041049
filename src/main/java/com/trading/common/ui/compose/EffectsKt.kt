/*
 * Runs a composable's suspending block only while a lifecycle is at least a given state.
 */
package com.trading.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Composable
fun LaunchedEffectOnLifecycle(
  key: Any?,
  lifecycle: Lifecycle,
  state: Lifecycle.State = Lifecycle.State.STARTED,
  block: suspend CoroutineScope.() -> Unit
) {
  // A changed key cancels and restarts the whole loop.
  LaunchedEffect(key) {
    lifecycle.repeatOnLifecycle(state) {
      block()
    }
  }
}
