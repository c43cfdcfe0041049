package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

/**
 * A symbol's current bid and ask prices.
 */
@Serializable
data class BidAsk(
    val bid: Double,
    val ask: Double,
)
