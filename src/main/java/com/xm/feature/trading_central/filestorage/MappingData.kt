package com.xm.feature.trading_central.filestorage

import kotlinx.serialization.Serializable

/**
 * Stored entries stay raw JsonElement, so one format serves either mapping direction.
 */
@Serializable
data class MappingData<out T>(
    val version: String,
    val dictionary: List<T>,
) {
    companion object {
        /** What a mapping that could not be read counts as: no entries, and a version no config has. */
        val NO_MAPPING = MappingData<Nothing>("no_mapping", emptyList())
    }
}
