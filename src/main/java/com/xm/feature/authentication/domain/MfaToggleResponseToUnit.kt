/*
 * Drops an MFA toggle response and yields Unit, so downstream code sees only that the call
 * finished.
 */
package com.xm.feature.authentication.domain

import com.trading.common.authentication.entity.MfaToggleResponse
import io.reactivex.rxjava3.functions.Function

internal object MfaToggleResponseToUnit : Function<MfaToggleResponse, Unit> {

    override fun apply(t: MfaToggleResponse) {
        // No need to handle the result
    }
}
