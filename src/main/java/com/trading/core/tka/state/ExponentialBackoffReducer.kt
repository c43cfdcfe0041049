package com.trading.core.tka.state

import com.trading.core.rx.BackoffPolicy
import com.trading.core.rx.Indefinite
import com.trading.core.tka.ReachabilityEnvironment
import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

private typealias Action<INPUT, VALUE> = ExponentialBackoffAction<INPUT, VALUE>

/**
 * Runs the environment's request for Start's input; each failure is retried after the delay of
 * [policy] for that attempt (1, 2, 4, ... s), or at once when the network becomes reachable again.
 * Stop cancels the request and the reachability watch and goes back to Idle; success ends both.
 * [exponentialBackoffReducerId] and [reachabilityCancelId] name the two effects, so give each
 * reducer its own.
 */
class ExponentialBackoffReducer<INPUT : Any, VALUE : Any>(
    private val exponentialBackoffReducerId: UUID,
    private val reachabilityCancelId: UUID,
    private val policy: BackoffPolicy = Indefinite(),
) : Reducer<ExponentialBackoffState<VALUE>, ExponentialBackoffAction<INPUT, VALUE>, ExponentialBackoffEnvironment<INPUT, VALUE>> {

    @Suppress("UNCHECKED_CAST")
    override fun ReduceContext<ExponentialBackoffState<VALUE>, ExponentialBackoffAction<INPUT, VALUE>>.reduce(
        state: ExponentialBackoffState<VALUE>,
        action: ExponentialBackoffAction<INPUT, VALUE>,
        environment: ExponentialBackoffEnvironment<INPUT, VALUE>,
    ): Reduced<ExponentialBackoffState<VALUE>, ExponentialBackoffAction<INPUT, VALUE>> = when (action) {
        is ExponentialBackoffAction.Start<*> -> {
            val input = action.input as INPUT
            reduce(
                ExponentialBackoffState.Loading(
                    ExponentialBackoffState.LoadingState.FirstAttempt,
                    state.getCachedValue(),
                    input
                ),
                Observable.merge(request(environment, input, 0L), watchReachability(environment))
            )
        }
        is ExponentialBackoffAction.DidSucceed<*> -> reduce(
            ExponentialBackoffState.Loaded(action.value as VALUE),
            Effects.cancel(reachabilityCancelId)
        )
        is ExponentialBackoffAction.DidFail -> when (state) {
            is ExponentialBackoffState.Loading -> {
                val attempt = (state.loadingState as? ExponentialBackoffState.LoadingState.Retrying)
                    ?.let { it.attempt + 1 } ?: 0
                reduce(
                    state.copy(loadingState = ExponentialBackoffState.LoadingState.Retrying(action.error, attempt)),
                    request(environment, state.input as INPUT, policy.delayForAttempt(attempt))
                )
            }
            // a late answer after Stop or success changes nothing
            else -> reduce(state, Effects.none())
        }
        is ExponentialBackoffAction.NetworkBecameReachable ->
            if (state is ExponentialBackoffState.Loading &&
                state.loadingState is ExponentialBackoffState.LoadingState.Retrying
            ) {
                // replaces the retry that waits for its delay
                reduce(state, request(environment, state.input as INPUT, 0L))
            } else {
                reduce(state, Effects.none())
            }
        is ExponentialBackoffAction.Stop -> reduce(
            ExponentialBackoffState.Idle(state.getCachedValue()),
            Observable.merge(Effects.cancel(exponentialBackoffReducerId), Effects.cancel(reachabilityCancelId))
        )
        else -> reduce(state, Effects.none())
    }

    /** One attempt after [delaySeconds]: DidSucceed for each value, DidFail for the error. */
    @Suppress("UNCHECKED_CAST")
    private fun request(
        environment: ExponentialBackoffEnvironment<INPUT, VALUE>,
        input: INPUT,
        delaySeconds: Long,
    ): Observable<Action<INPUT, VALUE>> {
        val attempt = Observable.defer { environment.descriptor()(input) }
            .map { ExponentialBackoffAction.DidSucceed(it) as Action<INPUT, VALUE> }
            .onErrorReturn { ExponentialBackoffAction.DidFail(it) as Action<INPUT, VALUE> }
        val delayed = if (delaySeconds > 0) {
            Observable.timer(delaySeconds, BackoffPolicy.timeUnit, environment.backgroundScheduler)
                .flatMap { attempt }
        } else {
            attempt.subscribeOn(environment.backgroundScheduler)
        }
        return delayed
            .observeOn(environment.foregroundScheduler)
            .cancellable(exponentialBackoffReducerId, true)
    }

    /** NetworkBecameReachable each time the network comes back, while loading. */
    @Suppress("UNCHECKED_CAST")
    private fun watchReachability(environment: ExponentialBackoffEnvironment<INPUT, VALUE>): Observable<Action<INPUT, VALUE>> =
        (environment.observeReachability ?: Observable.empty())
            .filter { it is ReachabilityEnvironment.ReachabilityState.Reachable }
            .map { ExponentialBackoffAction.NetworkBecameReachable as Action<INPUT, VALUE> }
            .observeOn(environment.foregroundScheduler)
            .cancellable(reachabilityCancelId, true)
}
