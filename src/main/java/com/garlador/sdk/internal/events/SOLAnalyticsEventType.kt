/*
 * Maps each analytics operation to the string written as an event's opcode.
 */
package com.garlador.sdk.internal.events

internal enum class SOLAnalyticsEventType(val value: String) {
    OPEN("ESP_OPEN"),
    CLICK("ESP_CLICK"),
    CLOSE("ESP_CLOSED"),
    IN_CODE("ESP_CLOSED_INCODE"),
    DELIVERED("ESP_DELIVERED")
}
