/*
 * Holds the load call's progress, the loaded form (null until loaded or after exit) and the view
 * error.
 */
package com.xm.feature.set_balance.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState

internal data class SetBalanceState(
    val setBalanceFormWrapperState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val formState: FormState? = null,
    val setBalanceErrorState: SetBalanceViewError? = null,
)
