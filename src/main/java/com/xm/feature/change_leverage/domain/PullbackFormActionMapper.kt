/*
 * Wraps an Either result as a LoadingResponse for the remote form's submit call, nested in
 * PullbackSubmitFormAction and then PullbackFormAction so the feature reducer forwards it to the
 * remote form.
 */
package com.xm.feature.change_leverage.domain

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction
import io.reactivex.rxjava3.functions.Function

object PullbackFormActionMapper :
    Function<Either<Throwable, Any>, ChangeLeverageAction.PullbackFormAction> {
    override fun apply(
        output: Either<Throwable, Any>
    ): ChangeLeverageAction.PullbackFormAction {
        return ChangeLeverageAction.PullbackFormAction(
            FormAction.PullbackSubmitFormAction(
                ApiCallAction.LoadingResponse(output)
            )
        )
    }
}
