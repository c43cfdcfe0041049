package com.xm.feature.trading_central.filestorage

import kotlinx.serialization.Serializable

/**
 * Stored entries stay raw JsonElement, so one format serves either mapping direction.
 */
@Serializable
data class MappingData<T>(
    val version: String,
    val dictionary: List<T>,
)
