package com.garlador.sdk.events.metadata

import com.garlador.sdk.IUnobfuscatable

interface IEmitEventResult:IUnobfuscatable {
    /**
     * GarladorManager.emitEvent treats a response whose hashed id is zero as failure.
     */
    val hashedSubscriberId: Long
}
