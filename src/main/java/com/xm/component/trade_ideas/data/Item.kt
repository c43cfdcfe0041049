/*
 * One key/value entry read from JSON "Key" and "Value"; the value's runtime type is chosen by
 * TradeIdeasValueSerializer.
 */
package com.xm.component.trade_ideas.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    @SerialName("Key") val key: String,
    @SerialName("Value")
    @Serializable(with = TradeIdeasValueSerializer::class)
    val value: Any
)
