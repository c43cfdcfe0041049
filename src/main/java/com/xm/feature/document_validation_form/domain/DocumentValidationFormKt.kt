/*
 * Builds the questionnaire's reducer by combining three reducers, each seeing every action. The
 * API-call reducer is pulled back onto fetchApiCallState, and its lens setter turns a succeeded
 * FormResponse into the form. A second reducer runs remote form actions on the nullable form, and
 * a third handles the lifecycle and the exit sheet. ListenUpdates must follow a successful fetch,
 * because without a form it starts no watch. The helpers below choose the repository call per form
 * type and do the work on the background scheduler, delivering results on the foreground one.
 */
package com.xm.feature.document_validation_form.domain

import com.trading.common.ui.bottomsheets.ActionButton
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.Header
import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.PageItemValue
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.remoteFormReducer
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.document_validation_form.R
import com.xm.feature.document_validation_form.presentation.FormType
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable

/**
 * The CRS / MiFID questionnaire: Start fetches the form of the state's type (a failed fetch hides
 * that form in analytics), the fetched form becomes the state's form; ListenUpdates watches the
 * form's values and marks the form updated once any holds a value; the form's actions run the
 * remote form (its submission sends the CRS or MiFID answers); leaving an updated form asks first
 * (exit bottom sheet: leave / stay), leaving an untouched one drops it; Stop cancels the fetch and
 * the watch.
 */
internal val documentValidationFormReducer: Reducer<DocumentValidationFormState, DocumentValidationFormAction, DocumentValidationFormEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: DocumentValidationFormState -> state.fetchApiCallState },
                set = { state: DocumentValidationFormState, callState: ApiCallState<Any?> ->
                    val response = (callState as? ApiCallState.Succeeded<*>)?.value as? FormResponse
                    state.copy(
                        fetchApiCallState = callState,
                        formState = response?.toFormState(isEdit = false) ?: state.formState,
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: DocumentValidationFormAction -> (action as? DocumentValidationFormActionInternal.FetchAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> DocumentValidationFormActionInternal.FetchAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: DocumentValidationFormEnvironment ->
                { type: Any -> environment.fetch(type as FormType) }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? DocumentValidationFormActionInternal.RemoteForm)?.formAction
                ?: return@Reducer pure(state)
            // ExitForm stops here, so the remote form reducer never sees it; the choice rests only
            // on isFormUpdated, which the value watch sets.
            if (formAction == FormAction.ExitForm) {
                return@Reducer pure(
                    if (state.isFormUpdated) state.copy(bottomSheetState = exitBottomSheet()) else state.copy(formState = null)
                )
            }
            // Built anew for each action, so the submit callback uses the current state's type;
            // PullbackRemoteFormReducer passes a null form through unchanged with no effects.
            val remoteForm = Reducer(
                PullbackRemoteFormReducer(
                    remoteFormReducer { form, _ -> environment.submit(state.type, form) }
                )
            )
            // The child works on FormState? and FormAction alone, so its state and effects are
            // unpacked here.
            val reduced = remoteForm.reduce(state.formState, formAction, environment)
            // The child's effects are wrapped back into RemoteForm so they return to this branch,
            // for example the FormSubmitted that follows a completed submit.
            reduce(
                state.copy(formState = reduced.state),
                reduced.effects.map { DocumentValidationFormActionInternal.RemoteForm(it) },
            )
        },
        Reducer { state, action, _ ->
            when (action) {
                // Initiate carries the state's type, which the pullback's local environment casts
                // back to FormType to choose the CRS or MiFID fetch.
                DocumentValidationFormAction.Start -> reduce(
                    state,
                    Effects.just(
                        DocumentValidationFormActionInternal.FetchAPICall(ApiCallAction.Initiate<Any?>(state.type, true))
                    ),
                )
                // With no loaded form this gives no effect, so a ListenUpdates sent before the
                // fetch succeeds does nothing; the watch is keyed by ValuesCancelId of the type so
                // that Stop can end it.
                DocumentValidationFormAction.ListenUpdates -> reduce(
                    state,
                    state.formState?.let { form -> formUpdates(form).cancellable(ValuesCancelId(state.type), true) }
                        ?: Effects.none(),
                )
                is DocumentValidationFormAction.SetFormUpdated -> pure(state.copy(isFormUpdated = action.isFormUpdated))
                // Ends both running pieces: the fetch through the API-call reducer's Cancel action
                // and the value watch through its cancel id.
                DocumentValidationFormAction.Stop -> reduce(
                    state,
                    Effects.merge(
                        Effects.just(DocumentValidationFormActionInternal.FetchAPICall(ApiCallAction.Cancel)),
                        Effects.cancel(ValuesCancelId(state.type)),
                    ),
                )
                is DocumentValidationFormActionInternal.BottomSheet -> when (val sheetAction = action.bottomSheetViewAction) {
                    // leave: the form is dropped with the sheet
                    is BottomSheetViewAction.ButtonPressed<*> ->
                        if (sheetAction.type == BottomSheetViewAction.ButtonPressed.Type.Primary) {
                            pure(state.copy(bottomSheetState = null, formState = null))
                        } else {
                            // Any other button, such as stay, closes only the sheet; the form and
                            // its isFormUpdated flag are kept.
                            pure(state.copy(bottomSheetState = null))
                        }
                    else -> pure(state.copy(bottomSheetState = null))
                }
                else -> pure(state)
            }
        },
    )

/** The form of [type]; a failed fetch hides that form in analytics. */
private fun DocumentValidationFormEnvironment.fetch(type: FormType) = when (type) {
    // doOnError only records the failure in analytics; the error still reaches the subscriber, so
    // the fetch still fails.
    FormType.CRS -> documentValidationFormRepository.crsForm().doOnError(HideCrsFormOnError(this))
    FormType.MIFID -> documentValidationFormRepository.mifidForm().doOnError(HideMifidFormOnError(this))
}
    .subscribeOn(backgroundScheduler)
    .observeOn(foregroundScheduler)
    .map<Any> { it }

/** Sends the answers of [type]'s form, then answers FormSubmitted. */
private fun DocumentValidationFormEnvironment.submit(type: FormType, form: FormState): Observable<FormAction> =
    when (type) {
        // FormSubmitted with the same form is emitted only after the submit call completes.
        FormType.CRS -> documentValidationFormRepository.submitCrsForm(form)
        FormType.MIFID -> documentValidationFormRepository.submitMifidForm(form)
    }
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)
        .andThen(Observable.just<FormAction>(FormAction.FormSubmitted(form, Unit)))

/** SetFormUpdated(true) once any of the form's values holds something. */
private fun formUpdates(form: FormState): Observable<DocumentValidationFormAction> {
    // Only PageItemValue elements carry a value stream; with none there is nothing to watch, and
    // the form never counts as updated.
    val values = form.elements.filterIsInstance<PageItemValue<*>>()
    if (values.isEmpty()) return Effects.none()
    // combineLatest emits once every stream has emitted; with three fields, if any maps to a
    // non-empty Optional the result is SetFormUpdated(true), which passes the filter, and take(1)
    // ends the watch, so false is never sent.
    @Suppress("UNCHECKED_CAST")
    return Observable.combineLatest(
        values.map { item -> item.value.map { ValidatedToOptional.apply(it as arrow.core.Validated<Any?, Any?>) } },
        FormUpdatedMapper,
    )
        .filter(SetFormUpdatedPredicate)
        .take(1)
        .map<DocumentValidationFormAction> { it }
}

/**
 * Primary is leave and secondary is stay; the BottomSheet branch drops the form only for Primary,
 * so swapping them changes which button leaves.
 */
private fun exitBottomSheet() = BottomSheetViewState.ActionBottomSheetViewState<Any>(
    title = Header.Title(BindableText.ofResId(R.string.document_validation_form_exit_title)),
    subtitle = BindableText.ofResId(R.string.document_validation_form_exit_subtitle),
    primaryButton = ActionButton.BasicButton.Button(BindableText.ofResId(R.string.document_validation_form_exit_leave)),
    secondaryButton = ActionButton.BasicButton.Button(BindableText.ofResId(R.string.document_validation_form_exit_stay)),
    thirdButton = null,
    linkButton = null,
    footerMessage = null,
    alwaysSendDismissAction = true,
)
