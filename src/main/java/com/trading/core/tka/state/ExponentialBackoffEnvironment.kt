/*
 * Environment for backoff attempts, combining schedulers and reachability with descriptor, which
 * maps an input to the observable request.
 */
package com.trading.core.tka.state

import com.trading.core.tka.ReachabilityEnvironment
import com.trading.core.tka.SchedulerEnvironment
import io.reactivex.rxjava3.core.Observable

interface ExponentialBackoffEnvironment<INPUT : Any, VALUE : Any> : SchedulerEnvironment, ReachabilityEnvironment {
    /**
     * The request each attempt runs.
     */
    fun descriptor(): (INPUT) -> Observable<VALUE>
}
