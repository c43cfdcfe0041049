/*
 * Contract for loading the Mifid and Crs forms as FormResponse and sending a filled FormState
 * back, with submission completing without a value.
 */
package com.xm.feature.document_validation_form.data

import com.trading.feature.remoteform.domain.form.FormState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse

interface DocumentValidationFormRepository {
    fun mifidForm(): Single<FormResponse>

    fun submitMifidForm(form: FormState): Completable

    fun crsForm(): Single<FormResponse>

    fun submitCrsForm(form: FormState): Completable
}
