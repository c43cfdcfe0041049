/*
 * Request body carrying an optional new name and an optional enabled flag, each null by default.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class UpdateWatchlistRequest(
    val name: String? = null,
    val enabled: Boolean? = null
)
