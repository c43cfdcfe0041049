package com.xm.xmkit.native_.view

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object NativeViewBus {

    private val stream = Channel<NativeViewIntent>(Channel.CONFLATED)
    val intent = stream.receiveAsFlow()

    fun post(intent: NativeViewIntent) {
        // A conflated buffer: trySend keeps the latest intent until a collector receives it.
        stream.trySend(intent)
    }

}
