/*
 * Wraps a Unit result as a LoadingResponse inside PullbackSubmitFormAction, then inside
 * PullbackFormAction; as a private top-level object, it is visible only within this file.
 */
package com.xm.feature.close_trading_account.domain

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction
import io.reactivex.rxjava3.functions.Function

private object PullbackFormActionMapper :
    Function<Either<Nothing, Unit>, CloseTradingAccountAction> {

    override fun apply(result: Either<Nothing, Unit>): CloseTradingAccountAction =
        CloseTradingAccountAction.PullbackFormAction(
            FormAction.PullbackSubmitFormAction(
                action = ApiCallAction.LoadingResponse(result)
            )
        )
}
