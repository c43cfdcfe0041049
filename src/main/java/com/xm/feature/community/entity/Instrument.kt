/*
 * One parsed instrument; its icon may be null or blank.
 */
package com.xm.feature.community.entity

data class Instrument(
    val symbol: String,
    val displayName: String,
    val icon: String?,
)
