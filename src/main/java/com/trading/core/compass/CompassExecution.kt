/*
 * Runs flows, or single suspend calls wrapped as one-value flows, as launched coroutines that fold
 * every event into the shared state through reduce. A job started with a key is stored in
 * cancellations under its lock, so a later call with the same key and cancelExisting set can
 * cancel it and wait for it before the new one is launched.
 */
package com.trading.core.compass

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal open class CompassExecution<STATE : Any>(
  initialState: STATE
) {
  private val cancellations = CompassCancellations()
  val state = MutableStateFlow(initialState)

  fun reduce(reduce: STATE.() -> STATE) {
    state.update(reduce)
  }

  /**
   * The job is removed while holding the lock but cancelled and joined after the lock is released,
   * so the lock is not held while waiting; an unknown key does nothing.
   */
  suspend fun cancel(uuid: UUID) {
    val job = cancellations.lock.withLock {
      if (cancellations.jobs[uuid] == null) null else cancellations.jobs.remove(uuid)
    }
    job?.cancelAndJoin()
  }

  suspend fun <Input> execute(
    flow: Flow<Input>,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher?,
    cancelExisting: Boolean,
    key: UUID?,
    function: (STATE, Any?) -> STATE
  ): Job {
    // Without a key the job is not tracked, so nothing can cancel it.
    if (cancelExisting && key != null) {
      cancel(key)
    }

    // The reducer gets null on start and on cancellation, each emitted value, and any caught
    // throwable, so it must tell these cases apart by their type; a normal finish makes no extra
    // call.
    val job = flow
      .cancellable()
      .onStart { reduce { function(this, null) } }
      .onEach { input -> reduce { function(this, input) } }
      .catch { throwable -> reduce { function(this, throwable) } }
      .onCompletion { throwable ->
        when (throwable) {
          is CancellationException -> reduce { function(this, null) }
          else -> {}
        }
      }
      .let { if (dispatcher != null) it.flowOn(dispatcher) else it }
      .launchIn(scope)

    if (key == null) return job
    // The job is recorded after it is launched, and the completion handler removes the entry for
    // this key once the job ends.
    cancellations.lock.withLock { cancellations.jobs[key] = job }
    job.invokeOnCompletion {
      cancellations.lock.withLock { cancellations.jobs.remove(key) }
    }

    return job
  }

  /** Runs [function] once as a single-value flow. */
  suspend fun <Input> execute(
    function: suspend () -> Input,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher?,
    cancelExisting: Boolean,
    key: UUID?,
    reducer: (STATE, Any?) -> STATE
  ): Job = execute(flow { emit(function()) }, scope, dispatcher, cancelExisting, key, reducer)
}
