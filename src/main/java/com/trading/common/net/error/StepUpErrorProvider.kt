/*
 * Holds one buffered channel of step-up errors; its flow hands each error to only one collector.
 */
package com.trading.common.net.error

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object StepUpErrorProvider {
    val errorChannel = Channel<StepUpError.StepUpRequired>(Channel.BUFFERED)

    val errors: Flow<StepUpError.StepUpRequired> = errorChannel.receiveAsFlow()
}
