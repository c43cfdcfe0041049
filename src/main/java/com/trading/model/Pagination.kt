/*
 * Serializable page description holding the page size, an optional start offset, the total entity
 * count and links.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val limit: Int,
    val offset: Int? = null,
    val totalEntities: Int,
    val links: Links
)
