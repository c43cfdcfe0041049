package com.trading.core.compass

import java.io.Closeable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *
 * Holds a STATE which is reduced by the ACTIONs sent to it and updated by the
 * business logic executed on its scope.
 */
abstract class Compass<STATE : Any, ACTION : Any>(
    initialState: STATE,
    mainDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher
) : Closeable {
    private val scope: CoroutineScope
    /**
     * Unlimited capacity means send never drops an action for lack of room.
     */
    private val actions = Channel<ACTION>(capacity = Channel.UNLIMITED)
    private val mutableState: MutableStateFlow<STATE>
    private val execution: CompassExecution<STATE>

    /**
     * Logs exceptions coming from the scope coroutines and rethrows them.
     */
    private val scopeContextCoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)

            // Logged first, then rethrown so the failure is not swallowed.
            throw throwable
        }

    abstract val reducer: CompassReducer<STATE, ACTION>?

    val state: Flow<STATE>

    init {
        execution = CompassExecution(initialState)
        // Only run actions on the main thread.
        scope = CoroutineScope(SupervisorJob() + mainDispatcher)
        // Executions and reduced actions both write this one flow, owned by execution.
        mutableState = execution.state
        state = mutableState.asStateFlow()

        // Actions are collected under the job of scope, with the logging handler added to the
        // context.
        CoroutineScope(scope.coroutineContext + scopeContextCoroutineExceptionHandler).launch {
            actions.receiveAsFlow()
                .onEach { action ->
                    // Make sure reducer is invoked in a compare-and-set style.
                    mutableState.update { state ->
                        reducer!!.reduce(state, action)
                    }
                }
                .launchIn(this)
        }
    }

    override fun close() {
        // Cancels every job launched on scope.
        scope.coroutineContext.cancel()
        actions.close()
    }

    /**
     * Launches [block] on the Compass scope (main dispatcher), so close() cancels it.
     */
    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun send(action: ACTION) {
        // trySend never suspends; with unlimited capacity it fails only on a closed channel.
        actions.trySend(action)
    }

    /**
     * Executes [flow] on the Compass scope and suspends until the execution completes.
     */
    suspend fun <T> await(flow: Flow<T>) {
        // Runs without the background dispatcher, unlike the companion execute; the state is kept.
        execution.execute(flow, scope, null, false, null) { state, _ -> state }.join()
    }

    /**
     * Executes [loader] on the Compass scope and suspends until the execution completes.
     */
    suspend fun <T> await(loader: suspend () -> T) {
        execution.execute(loader, scope, null, false, null) { state, _ -> state }.join()
    }

    companion object {
        /**
         * Executes the received business logic into the current Compass.
         *
         * @param compass is the Compass by which the business logic is executed under.
         * @param loader producer of the new STATE resulting from the `async` business logic.
         * @param key is the Compass instance context key.
         * @param reducer the reducer passed on to the execution.
         *
         * @return the [Job] of the coroutine which has launched the `async` business logic.
         */
        @Suppress("UNUSED")
        suspend fun <STATE : Any> execute(
            compass: Compass<*, *>,
            loader: suspend () -> STATE,
            key: UUID? = null,
            reducer: ((STATE, Result<STATE?>?) -> STATE?)? = null
        ): Job {
            val backgroundDispatcher = compass.backgroundDispatcher
            val scope = compass.scope
            @Suppress("UNCHECKED_CAST")
            val execution = compass.execution as CompassExecution<STATE>

            // Unlike await, this passes the background dispatcher and true.
            return execution.execute(
                loader, scope, backgroundDispatcher, true, key, toFunction(reducer)
            )
        }

        /**
         * Executes [flow] with the dispatcher, scope and execution of [settings].
         */
        @Suppress("UNUSED")
        suspend fun <STATE : Any> executeSettings(
            settings: Compass<*, *>,
            flow: Flow<STATE>,
            key: UUID? = null,
            reducer: ((STATE, Result<STATE?>?) -> STATE?)? = null
        ): Job {
            // Dispatcher, scope and execution come from settings, not from a Compass.
            val backgroundDispatcher = settings.backgroundDispatcher
            val scope = settings.scope
            @Suppress("UNCHECKED_CAST")
            val execution = settings.execution as CompassExecution<STATE>

            return execution.execute(
                flow, scope, backgroundDispatcher, true, key, toFunction(reducer)
            )
        }

        /**
         * What the execution hands over (null at start and on cancellation, each loaded value, or
         * the error) goes to [reducer] as a Result; a null answer keeps the state. Without a
         * reducer each loaded value becomes the new state.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <STATE : Any> toFunction(
            reducer: ((STATE, Result<STATE?>?) -> STATE?)?
        ): (STATE, Any?) -> STATE = { state, value ->
            val result = when (value) {
                null -> null
                is Throwable -> Result.failure(value)
                else -> Result.success(value as STATE?)
            }
            if (reducer != null) reducer(state, result) ?: state
            else result?.getOrNull() ?: state
        }
    }
}
