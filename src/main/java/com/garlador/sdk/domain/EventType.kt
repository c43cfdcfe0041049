/*
 * Pairs each event kind with the fixed string kept in type.
 */
package com.garlador.sdk.domain

enum class EventType(val type: String) {
    LOGIN("LOGIN"),
    EMIT_EVENT("Emit event")
}
