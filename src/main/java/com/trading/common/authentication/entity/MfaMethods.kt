/*
 * Serializable state of the email and application MFA methods.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MfaMethods(
    @SerialName("EMAIL") val email: MfaMethod = MfaMethod(),
    @SerialName("APPLICATION") val application: MfaMethod = MfaMethod()
)
