/*
 * Time part of a holiday bound; any field absent from the JSON decodes as 0.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class SymbolHolidayTime(
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0
)
