/*
 * Reachability environment that offers no stream: observeReachability is always null.
 */
package com.trading.core.tka

import io.reactivex.rxjava3.core.Observable

class ReachabilityEnvironmentImpl : ReachabilityEnvironment {
    override val observeReachability: Observable<ReachabilityEnvironment.ReachabilityState>? = null
}
