/*
 * Queues RBA points in a buffered channel; emit never suspends, and receiveAsFlow hands each point
 * to only one collector.
 */
package com.xm.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object RBAEventProvider {
    val events = Channel<RBAPoint>(Channel.BUFFERED)

    val eventFlow: Flow<RBAPoint> = events.receiveAsFlow()

    fun emit(rbaPoint: RBAPoint) {
        events.trySend(rbaPoint)
    }
}
