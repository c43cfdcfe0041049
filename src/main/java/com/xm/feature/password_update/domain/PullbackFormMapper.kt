/*
 * Wraps an API result, either a Throwable or a value, as LoadingResponse inside
 * PullbackSubmitFormAction inside PullbackFormAction, so the result reaches the form through the
 * store's own actions.
 */
package com.xm.feature.password_update.domain

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction
import io.reactivex.rxjava3.functions.Function

internal object PullbackFormMapper : Function<Either<Throwable, Any?>, ManagePasswordsAction> {

    override fun apply(either: Either<Throwable, Any?>): ManagePasswordsAction {
        val managedWithdrawalsFormAction = ManagePasswordsAction.PullbackFormAction(
            FormAction.PullbackSubmitFormAction(
                ApiCallAction.LoadingResponse(either)
            )
        )

        return managedWithdrawalsFormAction
    }

}
