/*
 * One glossary entry as decoded from the asset.
 */
package com.trading.common.ui.glossary

import kotlinx.serialization.Serializable

@Serializable
data class Term(
    val id: String,
    val title: String,
    val content: String
)
