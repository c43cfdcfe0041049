/*
 * Actions the change-leverage reducer handles: Start and Close drive the form load, and the two
 * wrappers carry remote-form and API-call actions to their pulled-back reducers.
 */
package com.xm.feature.change_leverage.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

sealed class ChangeLeverageAction {
    object Start : ChangeLeverageAction()
    object Close : ChangeLeverageAction()

    data class PullbackFormAction(
        val formAction: FormAction
    ) : ChangeLeverageAction()

    data class PullbackApiCallAction(
        val action: ApiCallAction<Any?, Any?>
    ) : ChangeLeverageAction()
}
