/*
 * A symbol that can be mentioned in posts, with its display name and icon URL.
 */
package com.xm.feature.community.domain

data class SymbolEntity(
    val name: String,
    val symbol: String,
    val iconUrl: String,
)
