/*
 * Passes each (visibility, validation result) pair from the field's combined valid stream to the
 * view model's handleValidation.
 */
package com.xm.webapp.views.custom.formelements

import com.xm.webTrader.models.external.remoteform.ValidationResult
import io.reactivex.rxjava3.functions.Consumer

internal class ValidationConsumer<T : Any>(
    private val vm: FormFieldVM<T>
) : Consumer<Pair<Boolean, ValidationResult<*>>> {
    override fun accept(result: Pair<Boolean, ValidationResult<*>>) =
        vm.handleValidation(result)
}
