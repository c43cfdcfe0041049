/*
 * Serializable chart response in which a missing symbolItems becomes an empty list and a missing
 * studies becomes null.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class ChartApiResponse(
	val symbolItems: List<ChartSymbolItem> = ArrayList(),
	val studies: String? = null
)
