/*
 * Joins an optional date and time into one holiday bound; either may be null.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class SymbolHolidayDateTime(
    val date: SymbolHolidayDate? = null,
    val time: SymbolHolidayTime? = null
)
