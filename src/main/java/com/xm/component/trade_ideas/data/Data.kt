/*
 * Serializable group of trade-idea items with direction, provider, name and the "updatedAt" time
 * as text.
 */
package com.xm.component.trade_ideas.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val data: List<Item>, val direction: TradeIdeasDirection,
    val provider: String, @SerialName("updatedAt") val updateAt: String,
    val name: String
)
