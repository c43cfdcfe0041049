/*
 * Holds one promotion decoded with kotlinx.serialization; the input must contain every field that
 * has no default.
 */
package com.xm.feature.landing_page.data.entity

import kotlinx.serialization.Serializable

/**
 * Optional fields left out of the input decode as null, but a missing imageUrl, title, actionTitle
 * or action makes decoding fail.
 */
@Serializable
data class PromoResponse(
    val imageUrl: String,
    val title: String,
    val description: String? = null,
    val actionTitle: String,
    val action: String,
    val actionUrl: String? = null,
    val currency: String? = null,
    val amount: Double? = null,
    val type: String? = null,
)
