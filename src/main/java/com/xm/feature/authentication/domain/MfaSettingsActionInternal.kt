/*
 * Adds module-internal MFA settings actions to the MfaSettingsAction hierarchy, so code outside
 * the module cannot create them.
 */
package com.xm.feature.authentication.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.trading.core.tka.state.ApiCallAction

@StabilityInferred(parameters = 1)
internal sealed class MfaSettingsActionInternal : MfaSettingsAction() {
    /**
     * Wraps an API call action whose request and result types are both Any?.
     */
    @StabilityInferred(parameters = 0)
    internal data class EnableApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : MfaSettingsActionInternal()
}
