package com.trading.core.tka.state

import com.trading.core.tka.ReachabilityEnvironment
import com.trading.core.tka.SchedulerEnvironment
import kotlinx.serialization.descriptors.a_2

/**
 * Gets schedulers and reachability from both parent environments; INPUT is non-null, matching
 * Start.
 */
interface ExponentialBackoffEnvironment<INPUT : Any, VALUE> : SchedulerEnvironment, ReachabilityEnvironment {
    val descriptor: a_2
}
