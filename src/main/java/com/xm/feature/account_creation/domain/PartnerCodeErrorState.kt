/*
 * Holds a partner-code error's state: the code field's key, the form with its submit type, and the
 * progress of registering without a code.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.data.AccountCreationType

data class PartnerCodeErrorState(
    val partnerCodeInputKey: String,
    val formState: FormState,
    val accountCreationType: AccountCreationType,
    val registerWithNoCodeState: ApiCallState<Any?>,
)
