/*
 * Pairs email and application MfaSettings into one set of MFA preferences.
 */
package com.xm.contract.feature_authentication.model

import com.trading.model.MfaSettings

data class MfaPreferences(
    val email: MfaSettings,
    val application: MfaSettings
) {
    /**
     * The no-argument form builds both settings with false, false.
     */
    constructor() : this(
        email = MfaSettings.Email(false, false),
        application = MfaSettings.Application(false, false)
    )
}
