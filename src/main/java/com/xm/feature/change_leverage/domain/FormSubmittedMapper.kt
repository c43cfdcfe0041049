/*
 * Turns a completed leverage update into FormSubmitted for the same form with Unit as extra; it
 * always returns Right, so the submitter's fold takes the success branch.
 */
package com.xm.feature.change_leverage.domain

import arrow.core.Either
import arrow.core.right
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function

class FormSubmittedMapper(
    private val formState: FormState
) : Function<Unit, Either<Throwable, FormAction.FormSubmitted>> {
    override fun apply(extra: Unit): Either<Throwable, FormAction.FormSubmitted> {
        return FormAction.FormSubmitted(formState, extra).right()
    }
}
