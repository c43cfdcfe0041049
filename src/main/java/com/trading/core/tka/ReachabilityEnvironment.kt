/*
 * Environment contract for an optional stream of Reachable or Unreachable changes; the stream is
 * nullable, so consumers must handle its absence.
 */
package com.trading.core.tka

import io.reactivex.rxjava3.core.Observable

interface ReachabilityEnvironment {

    val observeReachability: Observable<ReachabilityState>?

    sealed interface ReachabilityState {
        object Reachable : ReachabilityState
        object Unreachable : ReachabilityState
    }

    companion object
}
