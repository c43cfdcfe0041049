/*
 * Pairs each event kind with a fixed identifier; uuid ignores it and returns a fresh random UUID
 * on every read.
 */
package com.garlador.sdk.internal.events

import java.util.UUID

internal enum class SOLEventTransactionId(val value: String) {
    LOGIN("cc72c2bc-3770-6e64-d640-7e3eca1e11a0"),
    EMIT_EVENT("4ea4ef86-e3de-9f57-23f3-6a57e86b6d17");

    internal val uuid: String
        get() {
            return UUID.randomUUID().toString()
        }
}
