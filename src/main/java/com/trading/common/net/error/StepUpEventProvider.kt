/*
 * Buffers step-up events in one channel whose flow delivers each event to a single collector.
 */
package com.trading.common.net.error

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object StepUpEventProvider {
    val eventChannel = Channel<StepUpEvent>(Channel.BUFFERED)

    val events: Flow<StepUpEvent> = eventChannel.receiveAsFlow()
}
