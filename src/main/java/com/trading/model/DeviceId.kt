/*
 * Distinct type for a device id string, usually compiled down to the raw string.
 */
package com.trading.model

@JvmInline
value class DeviceId(val value: String)
