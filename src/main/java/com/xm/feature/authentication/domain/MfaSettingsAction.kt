/*
 * Lists the requests a settings flow accepts: fetch, stop, and enable or disable for one MFA type.
 */
package com.xm.feature.authentication.domain

import com.trading.model.MfaType

sealed class MfaSettingsAction {
    data object Fetch : MfaSettingsAction()
    data object Stop : MfaSettingsAction()
    data class Enable(val mfaType: MfaType) : MfaSettingsAction()
    data class Disable(val mfaType: MfaType) : MfaSettingsAction()
}
