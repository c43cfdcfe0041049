/*
 * Maps a completed submission to FormSubmitted, which carries the submitted form; because the left
 * side is Nothing, the result is always Right.
 */
package com.xm.feature.close_trading_account.domain

import arrow.core.Either
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function

internal class FormSubmittedMapper(private val formState: FormState) :
    Function<Unit, Either<Nothing, FormAction.FormSubmitted>> {

    override fun apply(extra: Unit): Either<Nothing, FormAction.FormSubmitted> =
        Either.Right(FormAction.FormSubmitted(formState, extra))
}
