/*
 * Rx mapping used by observeReachability: AVAILABLE becomes Reachable, and every other status
 * becomes Unreachable.
 */
package com.trading.common.net

import com.trading.core.tka.ReachabilityEnvironment
import io.reactivex.rxjava3.functions.Function

object NetworkStatusToReachability : Function<NetworkStatus, ReachabilityEnvironment.ReachabilityState> {

    override fun apply(networkStatus: NetworkStatus): ReachabilityEnvironment.ReachabilityState {
        return when (networkStatus) {
            NetworkStatus.AVAILABLE -> ReachabilityEnvironment.ReachabilityState.Reachable
            else -> ReachabilityEnvironment.ReachabilityState.Unreachable
        }
    }

}
