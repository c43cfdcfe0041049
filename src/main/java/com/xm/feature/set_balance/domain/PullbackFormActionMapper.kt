/*
 * Wraps any call result, success or Throwable, as a feature action that hands it to the remote
 * form's submit call as a loading response.
 */
package com.xm.feature.set_balance.domain

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction
import io.reactivex.rxjava3.functions.Function

internal object PullbackFormActionMapper :
    Function<Either<Throwable, Any?>, SetBalanceAction> {
    override fun apply(either: Either<Throwable, Any?>): SetBalanceAction =
        SetBalanceAction.PullbackFormAction(
            FormAction.PullbackSubmitFormAction(
                ApiCallAction.LoadingResponse(either),
            ),
        )
}
