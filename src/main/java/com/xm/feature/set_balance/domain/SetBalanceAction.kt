/*
 * Lists the feature's actions: starting and closing the flow, and wrappers that lift the load
 * call's and the remote form's actions into this type.
 */
package com.xm.feature.set_balance.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

sealed class SetBalanceAction {
    object Start : SetBalanceAction()

    /**
     * Carries the form load call's ApiCallAction.
     */
    data class PullbackApiCallAction(val action: ApiCallAction<Any?, Any?>) : SetBalanceAction()

    data class PullbackFormAction(val formAction: FormAction) : SetBalanceAction()

    @Suppress("unused")
    object Close : SetBalanceAction()
}
