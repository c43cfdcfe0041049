/*
 * Maps a completed submit signal to a right-side FormSubmitted for the state's form.
 */
package com.xm.feature.document_validation_form.domain

import arrow.core.Either

import com.trading.feature.remoteform.domain.form.FormAction

import io.reactivex.rxjava3.functions.Function

internal class FormSubmittedMapper(private val state: DocumentValidationFormState) :
    Function<Unit, Either<DocumentValidationFormAction, FormAction>> {
    public override fun apply(t: Unit): Either<DocumentValidationFormAction, FormAction> {
        // Requires a loaded form; the !! throws when formState is null.
        return Either.Right(FormAction.FormSubmitted(state.formState!!, t))
    }
}
