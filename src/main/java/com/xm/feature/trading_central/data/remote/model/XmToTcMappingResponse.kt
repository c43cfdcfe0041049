/*
 * Serializable entry giving a provider label and instrument type for an XM instrument.
 */
package com.xm.feature.trading_central.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class XmToTcMappingResponse(
    val instrument: String,
    val providerLabel: String,
    val instrumentType: String,
)
