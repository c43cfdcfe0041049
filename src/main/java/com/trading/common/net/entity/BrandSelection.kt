/*
 * Brand option decoded from JSON; isSelected is never serialized and starts false.
 */
package com.trading.common.net.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BrandSelection(
    val name: String,
    val title: String,
    @Transient
    val isSelected: Boolean = false
)
