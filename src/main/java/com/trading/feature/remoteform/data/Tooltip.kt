package com.trading.feature.remoteform.data

import kotlinx.serialization.Serializable

/**
 * Serializable so tooltips can be encoded and decoded with kotlinx.serialization.
 */
@Serializable
data class Tooltip(
    val name : String,
    val title : String,
    val subtitle : String
)

/**
 * The tooltips of a form item, by name.
 */
typealias Tooltips = Map<String, Tooltip>
