package com.xm.xmkit.native_.view

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object NativeViewBus {

    private val stream = Channel<NativeViewIntent>()
    val intent = stream.receiveAsFlow()

    fun post(intent: NativeViewIntent) {
        // A rendezvous channel: trySend drops the intent unless a collector is already waiting.
        stream.trySend(intent)
    }

}
