/*
 * Serializable entry linking a provider symbol, ISIN and exchange to an XM symbol.
 */
package com.xm.feature.trading_central.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TcToXmMappingResponse(
    val exchange: String,
    val isin: String,
    val providerSymbol: String,
    val xmSymbol: String,
)
