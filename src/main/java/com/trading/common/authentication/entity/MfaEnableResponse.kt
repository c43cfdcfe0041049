/*
 * Serializable response holding a secret code, which is empty when the field is absent.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class MfaEnableResponse(
    val secretCode: String = "",
)
