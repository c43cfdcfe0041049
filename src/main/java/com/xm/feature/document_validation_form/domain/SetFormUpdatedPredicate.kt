/*
 * Passes only SetFormUpdated actions whose flag is true, so the watch emits once a value appears.
 */
package com.xm.feature.document_validation_form.domain

import io.reactivex.rxjava3.functions.Predicate

internal object SetFormUpdatedPredicate : Predicate<DocumentValidationFormAction> {
    override fun test(t: DocumentValidationFormAction): Boolean {
        return t.let { it as? DocumentValidationFormAction.SetFormUpdated }?.isFormUpdated == true
    }
}
