/*
 * One serializable interest entry, pairing a key with its display text.
 */
package com.xm.feature.community.data.response

import kotlinx.serialization.Serializable

@Serializable
data class Interest(
    val key: String,
    val displayName: String
)
