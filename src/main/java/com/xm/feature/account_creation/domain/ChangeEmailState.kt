/*
 * State of the change-email step: the form, button flag and submit call progress.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState

data class ChangeEmailState(
    val formState: FormState,
    val continueButtonEnabled: Boolean,
    val changeEmailApiCallState: ApiCallState<Any?>
)
