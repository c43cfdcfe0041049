/*
 * Date part of a holiday bound; any field absent from the JSON decodes as 0.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class SymbolHolidayDate(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0
)
