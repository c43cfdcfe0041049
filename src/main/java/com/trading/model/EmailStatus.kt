/*
 * Serializable pair of an email address and its verification flag.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailStatus(val email: String, val isVerified: Boolean)
