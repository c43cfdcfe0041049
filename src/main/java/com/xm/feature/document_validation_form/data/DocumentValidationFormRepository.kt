package com.xm.feature.document_validation_form.data

import com.trading.feature.remoteform.domain.form.FormState

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * The form calls emit a mapped form response. The submit calls complete without a value.
 */
interface DocumentValidationFormRepository {
    fun mifidForm(): SingleMap<*, *>

    fun submitMifidForm(form: FormState): SingleFlatMapCompletable<*>

    fun crsForm(): SingleMap<*, *>

    fun submitCrsForm(form: FormState): SingleFlatMapCompletable<*>
}
