/*
 * One serializable big-mover entry from the response, with its change stored as a Double.
 */
package com.xm.feature.landing_page.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class BigMover(
    val id: String,
    val type: String,
    val icon: String,
    val name: String,
    val label: String,
    val change: Double,
)
