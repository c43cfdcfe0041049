/*
 * Serializable pair of next and previous links, either of which may be null.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class Links(val next: String?, val previous: String?)
