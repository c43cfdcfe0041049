/*
 * Turns the Unit emitted after a successful password update into a Right holding FormSubmitted for
 * the submitted form, with that Unit as its extra.
 */
package com.xm.feature.password_update.domain

import arrow.core.Either
import arrow.core.right
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

internal class FormSubmittedMapper(
    private val formState: FormState
) : Function<Unit, Either<Nothing?, FormAction.FormSubmitted>> {

    override fun apply(extra: Unit): Either<Nothing?, FormAction.FormSubmitted> {
        return FormAction.FormSubmitted(formState, extra).right()
    }

}
