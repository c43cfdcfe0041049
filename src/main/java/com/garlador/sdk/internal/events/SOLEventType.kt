/*
 * Gives each event kind the string label it is known by.
 */
package com.garlador.sdk.internal.events

internal enum class SOLEventType(val value: String) {
    LOGIN("LOGIN"),
    EMIT_EVENT("Emit event");
}
