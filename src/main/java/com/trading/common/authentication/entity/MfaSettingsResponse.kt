/*
 * Serializable MFA settings payload: only mfaRequired must be present, and every other field falls
 * back to null when absent.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

@Serializable
data class MfaSettingsResponse(
    val mfaRequired: Boolean,
    val mfaType: MfaType? = null,
    val inGracePeriod: Boolean? = null,
    val mfaDeliveryDestination: String? = null,
    val mfaMethods: MfaMethods? = null,
)
