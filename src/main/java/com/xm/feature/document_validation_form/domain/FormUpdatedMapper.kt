/*
 * Turns the latest Optional of every form value into SetFormUpdated, true when any is non-empty.
 */
package com.xm.feature.document_validation_form.domain

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

internal object FormUpdatedMapper : Function<Array<out Any?>, DocumentValidationFormAction.SetFormUpdated> {
    override fun apply(t: Array<out Any?>): DocumentValidationFormAction.SetFormUpdated {
        // Each element must be an Optional, or the cast throws.
        return t.any { (it as Optional<*>) != Optional.empty<Any>() }.let(DocumentValidationFormAction::SetFormUpdated)
    }
}
