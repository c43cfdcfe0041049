/*
 * Wraps a symbol's Int id in a value class, so it serializes as the plain number, not a nested
 * object.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SymbolIdentifier(
    val identifier: Int,
)
