package com.xm.feature.set_balance.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

sealed class SetBalanceAction {
    object Start : SetBalanceAction()

    /**
     * Covariant R lets any ApiCallAction result type use this one case.
     */
    data class PullbackApiCallAction<out R : Any>  (val action: ApiCallAction<R>) : SetBalanceAction()

    data class PullbackFormAction(val formAction: FormAction) : SetBalanceAction()

    @Suppress("unused")
    object Close : SetBalanceAction()
}
