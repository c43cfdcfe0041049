/*
 * Wraps a finished API result, an error on the left or a value on the right, as the remote form's
 * submit response, so it re-enters the reducer as a RemoteForm action.
 */
package com.xm.feature.document_validation_form.domain

import arrow.core.Either

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

import io.reactivex.rxjava3.functions.Function

internal object RemoteFormActionMapper : Function<Either<Throwable, Any?>, DocumentValidationFormActionInternal.RemoteForm> {
    override fun apply(t: Either<Throwable, Any?>): DocumentValidationFormActionInternal.RemoteForm {
        return DocumentValidationFormActionInternal.RemoteForm(
            FormAction.PullbackSubmitFormAction(ApiCallAction.LoadingResponse(t))
        )
    }
}
