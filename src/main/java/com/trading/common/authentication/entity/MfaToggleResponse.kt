/*
 * Toggle outcome is either no payload or an AuthenticatorSecretCode; because the interface is
 * sealed, a when over it can be exhaustive.
 */
package com.trading.common.authentication.entity

import com.trading.model.AuthenticatorSecretCode

sealed interface MfaToggleResponse {
    data object Empty : MfaToggleResponse
    data class WithSecretCode(val secretCode: AuthenticatorSecretCode) : MfaToggleResponse
}
