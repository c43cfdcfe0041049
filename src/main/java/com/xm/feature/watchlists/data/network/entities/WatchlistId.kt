/*
 * Wraps a Long watchlist id, which is serialized as the bare number rather than as an object.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class WatchlistId(val value: Long)
