/*
 * Pairs a loaded form with an optional view error for the state.
 */
package com.xm.feature.set_balance.domain

import com.trading.feature.remoteform.domain.form.FormState

internal data class SetBalanceFormWrapper(
    val formState: FormState?,
    val viewError: SetBalanceViewError? = null,
)
