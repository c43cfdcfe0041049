/*
 * Serializable pair of flags for one MFA method; both default to false when absent.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class MfaMethod(val enabled: Boolean = false, val editable: Boolean = false)
