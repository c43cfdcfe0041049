/*
 * Maps a form submission and the forms state it produced to zero or one state transition. The
 * result is a stream, so the object can be passed straight to flatMap as its mapper.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.xm.app.documentvalidation.domain.FormSubmission
import com.xm.webTrader.models.external.user.FormsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object GetTransition : Function<Pair<FormSubmission, FormsState>, Observable<ValidationFormsContract.StateTransition>> {
    override fun apply(f: Pair<FormSubmission, FormsState>): Observable<ValidationFormsContract.StateTransition> {
        val (formType, state) = f
        return when (formType) {
            // Both branches end in an empty stream for states they don't list, so a pair such as
            // (Crs, MifidOnly.Submitted) emits no transition rather than failing.
            FormSubmission.Crs -> when (state) {

                FormsState.CrsOnly.Submitted ->
                    Observable.just(ValidationFormsContract.StateTransition.ToCrsFormSubmitted)
                FormsState.CrsAndMifid.CrsSubmitted ->
                    Observable.just(ValidationFormsContract.StateTransition.ToCrsFormSubmitted)
                // When both forms are submitted, the submission type tells which form completed
                // the pair: (Crs, CrsAndMifid.Submitted) emits one ToFormSubmitted(CRS).
                FormsState.CrsAndMifid.Submitted ->
                    Observable.just(
                        ValidationFormsContract.StateTransition.ToFormSubmitted(
                            ValidationFormsContract.FormSubmissionType.CRS
                        )
                    )
                else -> Observable.empty()
            }

            // Mirrors the CRS branch: (Mifid, CrsAndMifid.Submitted) emits ToFormSubmitted(MIFID),
            // and the other two listed states emit ToMifidFormSubmitted.
            FormSubmission.Mifid -> when (state) {

                FormsState.CrsAndMifid.MifidSubmitted ->
                    Observable.just(ValidationFormsContract.StateTransition.ToMifidFormSubmitted)
                FormsState.CrsAndMifid.Submitted -> Observable.just(
                    ValidationFormsContract.StateTransition.ToFormSubmitted(
                        ValidationFormsContract.FormSubmissionType.MIFID
                    )
                )
                FormsState.MifidOnly.Submitted ->
                    Observable.just(ValidationFormsContract.StateTransition.ToMifidFormSubmitted)
                else -> Observable.empty()
            }
        }
    }

}
