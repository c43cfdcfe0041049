/*
 * Serializable payload carrying only a name, encoded under its property name, e.g. {"name":
 * "Tech"}.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateWatchlistRequest(
    val name: String,
)
