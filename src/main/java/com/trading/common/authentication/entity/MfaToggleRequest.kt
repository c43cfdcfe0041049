/*
 * Serializable request to switch one MfaType on or off for the given access token.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

@Serializable
data class MfaToggleRequest(val mfaType: MfaType, val accessToken: String, val enabled: Boolean)
