/*
 * Load call state, the shown form (null before loading and after ExitForm) and the view error.
 */
package com.xm.feature.change_leverage.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState

data class ChangeLeverageState(
    val changeLeverageFormWrapperState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val formState: FormState? = null,
    val changeLeverageErrorState: ChangeLeverageViewError? = null
)
