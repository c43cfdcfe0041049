/*
 * Serializable wrapper whose only field is a single token string.
 */
package com.xm.app.tradingcentral.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class TradingCentralToken(
    val token: String
)
