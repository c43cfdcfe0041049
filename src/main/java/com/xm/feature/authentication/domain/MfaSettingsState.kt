/*
 * Holds the async progress of three settings calls: enabling MFA, disabling it, and fetching MFA
 * preferences together with a boolean.
 */
package com.xm.feature.authentication.domain

import com.trading.common.authentication.entity.MfaToggleResponse
import com.trading.core.compass.AsyncResult
import com.xm.contract.feature_authentication.model.MfaPreferences

data class MfaSettingsState(
    val enableApiCall: AsyncResult<MfaToggleResponse>,
    val disableApiCall: AsyncResult<Unit>,
    val mfaSettingsApiCall: AsyncResult<Pair<MfaPreferences, Boolean>>
)
