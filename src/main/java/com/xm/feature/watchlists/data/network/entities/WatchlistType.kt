package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

/**
 * The kind of a watchlist: made by the system (the allow* flags restrict it) or by the user.
 * UNKNOWN when the server names no type. The constant names are this rebuild's choice (the
 * gateway's schema is not in the tree).
 */
@Serializable
enum class WatchlistType {
    SYSTEM,
    USER,
    UNKNOWN,
}
