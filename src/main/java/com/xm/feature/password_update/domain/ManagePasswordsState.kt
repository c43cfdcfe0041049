/*
 * Holds the password screen's store state: the form request's progress, the chosen password kind
 * and its form; the defaults give the untouched initial state.
 */
package com.xm.feature.password_update.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState

data class ManagePasswordsState(
    @JvmField
    val managePasswordsFormWrapperState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    @JvmField
    val managePasswordsType: ManagePasswordsType? = null,
    @JvmField
    val formState: FormState? = null
)
