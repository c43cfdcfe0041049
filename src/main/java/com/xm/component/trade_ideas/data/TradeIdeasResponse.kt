/*
 * Top-level response body: a list of Data groups parsed with kotlinx serialization.
 */
package com.xm.component.trade_ideas.data

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.Serializable

@Serializable
data class TradeIdeasResponse(
    val data: List<Data>
) : RawResponse()
