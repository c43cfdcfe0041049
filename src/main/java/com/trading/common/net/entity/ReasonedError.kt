/*
 * Exposes an optional reason as untyped JSON, left for callers to read.
 */
package com.trading.common.net.entity

import kotlinx.serialization.json.JsonElement

interface ReasonedError {
    val reason: JsonElement?
}
