/*
 * Turns a completed submission into a FormSubmitted action for the submitted form, always wrapped
 * as Either.Right because this mapping has no failure case.
 */
package com.xm.feature.set_balance.domain

import arrow.core.Either
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function

internal class FormSubmittedMapper(
    private val formState: FormState,
) : Function<Unit, Either<Nothing, FormAction.FormSubmitted>> {
    override fun apply(extra: Unit) = Either.Right(
        FormAction.FormSubmitted(formState, extra),
    )
}
