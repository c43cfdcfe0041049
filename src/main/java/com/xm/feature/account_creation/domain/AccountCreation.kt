package com.xm.feature.account_creation.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.common.net.extractApiError
import com.trading.feature.remoteform.data.RemoteFormError
import com.trading.feature.remoteform.domain.FormResponse
import com.xm.feature.manage_accounts.accounts.AccountsManagementErrors
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.SubmitCallData
import com.trading.feature.remoteform.domain.form.remoteFormReducer
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.success.SuccessArg
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.util.RBAPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The form of each account-opening flow, as the server describes it.
 */
internal fun AccountCreationEnvironment.fetchForm(type: AccountCreationType): Single<FormResponse> =
    when (type) {
        AccountCreationType.Basic -> accountCreationRepository.basicProfileForm()
        AccountCreationType.Advanced -> accountCreationRepository.advancedProfileFormV2()
        AccountCreationType.Real -> accountCreationRepository.realAccountFormV2()
        AccountCreationType.Demo -> accountCreationRepository.demoAccountFormV2()
        AccountCreationType.Investor -> accountCreationRepository.investorAccountForm()
        is AccountCreationType.Convert -> accountCreationRepository.convertAccountForm()
        is AccountCreationType.RBAForm -> accountCreationRepository.getRBAForm()
    }

/**
 * What the success screen shows once an account of the flow's type is open (Basic leads to the
 * check-email step instead, Convert to the converted screen).
 */
internal fun AccountCreationType.toSuccessArg(): SuccessArg? = when (this) {
    AccountCreationType.Demo -> SuccessArg(
        title = R.string.creation_sucess_demo_main_message,
        subtitle = null,
        isCloseVisible = true,
        action = SuccessArg.Action.SwitchAccount,
        secondaryAction = null,
    )
    AccountCreationType.Real -> SuccessArg(
        title = R.string.account_creation_success_real_title,
        subtitle = R.string.account_creation_success_real_subtitle,
        isCloseVisible = true,
        action = SuccessArg.Action.SwitchAccountAndDeposit,
        secondaryAction = SuccessArg.SecondaryAction.ProceedToCopyTrading,
    )
    AccountCreationType.Investor -> SuccessArg(
        title = R.string.account_creation_success_investor_title,
        subtitle = null,
        isCloseVisible = true,
        action = SuccessArg.Action.SwitchAccount,
        secondaryAction = null,
    )
    AccountCreationType.Advanced -> SuccessArg(
        title = R.string.account_creation_success_advanced_title,
        subtitle = R.string.account_creation_success_advanced_subtitle,
        isCloseVisible = true,
        action = SuccessArg.Action.UploadDocuments,
        secondaryAction = null,
    )
    is AccountCreationType.RBAForm -> SuccessArg(
        title = R.string.account_creation_success_rba_title,
        subtitle = null,
        isCloseVisible = false,
        action = SuccessArg.Action.ProceedToAction(
            when (this) {
                AccountCreationType.RBAForm.Deposit -> RBAPoint.Deposit
                AccountCreationType.RBAForm.Withdraw -> RBAPoint.Withdrawal
                // the other entry points have no action of their own to go on with
                else -> RBAPoint.DemoAccount
            }
        ),
        secondaryAction = null,
    )
    // Basic leads to the check-email step, Convert to the converted screen
    AccountCreationType.Basic, is AccountCreationType.Convert -> null
}

/**
 * What a submission's answer means for the wizard: a refused partner code leads to the
 * partner-code error (the form can be sent again without it), an e-mail address already
 * registered to the e-mail-taken error; a resend without the partner code ends that error when it
 * succeeds and is kept as its failed call otherwise.
 */
private fun AccountCreationState.onSubmitResponse(error: Throwable?): AccountCreationState {
    val form = form ?: return this
    val type = type ?: return this
    val partnerCodeError = partnerCodeError
    if (partnerCodeError != null) {
        return copy(
            partnerCodeError = error?.let { partnerCodeError.copy(registerWithNoCodeState = ApiCallState.Failed(it)) }
        )
    }
    return when (val apiError = error?.extractApiError()) {
        is RemoteFormError.PartnerCodeInvalid -> copy(
            partnerCodeError = PartnerCodeErrorState(apiError.key, form, type, ApiCallState.NotInitiated)
        )
        RemoteFormError.EmailAlreadyExists -> copy(
            emailExist = EmailExistState(form.findEmailFormItem()?.currentText.orEmpty(), form)
        )
        else -> this
    }
}

/** The account is not validated yet: the wizard's store raises notValidatedError, whose sheet the app-wide error handling shows. */
internal fun Throwable.isNotValidatedError(): Boolean = when (extractApiError()) {
    RemoteFormError.NotValidatedAccountStatus, is AccountsManagementErrors.CustomerIsNotValidated -> true
    else -> false
}

// The submission is started here (it needs the flow's type), so the form's own submit call is
// never initiated by the remote form's reducer.
private val accountCreationRemoteForm = remoteFormReducer { _, _ -> Observable.empty() }

/**
 * The account-opening wizard: Start(type) fetches the flow's form (a new start replaces a fetch
 * in flight) and puts it in the state; the form's actions run the remote form on it, its
 * submission sends the form for the flow's type ([submitForm]); once submitted, the outcome
 * leads on: Basic to the check-email step, Convert to the converted screen, the others to the
 * success screen (the Advanced profile also resets the RFR form). SaveForm saves the Advanced
 * profile as it stands (then the form is Saved). Leaving the form (ExitForm) or Close ends the flow
 * (closeType) and cancels the calls in flight. A fetch refused because the account is not validated
 * raises notValidatedError.
 */
internal val accountCreationReducer: Reducer<AccountCreationState, AccountCreationAction, AccountCreationEnvironment> =
    Reducer.combine(
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: AccountCreationState -> state.fetchApiCallState },
                set = { state: AccountCreationState, callState: ApiCallState<Any?> ->
                    state.copy(
                        fetchApiCallState = callState,
                        form = ((callState as? ApiCallState.Succeeded<*>)?.value as? FormState) ?: state.form,
                        // the user's account must be validated first: the app-wide error handling
                        // offers it
                        notValidatedError = if ((callState as? ApiCallState.Failed)?.error?.isNotValidatedError() == true) {
                            Unit
                        } else {
                            state.notValidatedError
                        },
                    )
                },
            ),
            prism = ActionPrism(
                get = { action: AccountCreationAction -> (action as? AccountCreationAction.FetchAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> AccountCreationAction.FetchAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: AccountCreationEnvironment ->
                { type: Any ->
                    environment.fetchForm(type as AccountCreationType)
                        .map<Any> { it.toFormState(isEdit = false) }
                        .observeOn(environment.foregroundScheduler)
                }
            },
        ),
        createApiCallReducer().pullback(
            lens = StateLens(
                get = { state: AccountCreationState -> state.saveFormApiCallState },
                set = { state: AccountCreationState, callState: ApiCallState<Any?> ->
                    state.copy(saveFormApiCallState = callState)
                },
            ),
            prism = ActionPrism(
                get = { action: AccountCreationAction -> (action as? AccountCreationAction.SaveFormAPICall)?.apiCallAction },
                reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> AccountCreationAction.SaveFormAPICall(apiCallAction) },
            ),
            toLocalEnvironment = { environment: AccountCreationEnvironment ->
                { form: Any ->
                    environment.accountCreationRepository.saveAdvancedProfileFormV2(form as FormState)
                        .toSingleDefault<Any>(Unit)
                        .observeOn(environment.foregroundScheduler)
                }
            },
        ),
        Reducer { state, action, environment ->
            val formAction = (action as? AccountCreationAction.RemoteForm)?.formAction
                ?: return@Reducer pure(state)
            val form = state.form ?: return@Reducer pure(state)
            val initiate = (formAction as? FormAction.PullbackSubmitFormAction)?.action as? ApiCallAction.Initiate<*>
            val submitCallData = initiate?.parameters as? SubmitCallData
            val type = state.type
            if (submitCallData != null && type != null) {
                return@Reducer reduce(
                    state.copy(form = form.copy(submitFormApiCallState = ApiCallState.InFlight)),
                    submitCallData.state.submitForm(type, environment),
                )
            }
            val reduced = accountCreationRemoteForm.reduce(form, formAction, environment)
            val effects = reduced.effects.map<AccountCreationAction> { AccountCreationAction.RemoteForm(it) }
            val response = (formAction as? FormAction.PullbackSubmitFormAction)?.action as? ApiCallAction.LoadingResponse<*>
            if (response != null) {
                return@Reducer reduce(state.copy(form = reduced.state).onSubmitResponse(response.error), effects)
            }
            when (formAction) {
                FormAction.ExitForm -> reduce(
                    state.copy(form = null, closeType = type),
                    Effects.merge(
                        effects,
                        Effects.just(AccountCreationAction.FetchAPICall(ApiCallAction.Cancel)),
                        Effects.just(AccountCreationAction.SaveFormAPICall(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                is FormAction.FormSubmitted -> {
                    val submitted = state.copy(form = reduced.state)
                    val next = when (val extra = formAction.extra) {
                        is ConvertUserEmail -> submitted.copy(convertedEmail = extra.email)
                        is SuccessState -> submitted.copy(
                            successArgs = type?.toSuccessArg(),
                            createdTradingAccountId = extra.createdTradingAccountId,
                            resetRfrForm = if (type == AccountCreationType.Advanced) Unit else null,
                        )
                        // Basic: the profile is created, its e-mail address must be confirmed
                        else -> submitted.copy(
                            checkEmail = CheckEmailState(
                                formState = formAction.form,
                                resendApiCallState = ApiCallState.NotInitiated,
                                changeEmailState = null,
                            )
                        )
                    }
                    reduce(next, effects)
                }
                else -> reduce(state.copy(form = reduced.state), effects)
            }
        },
        checkEmailReducer.pullback(
            lens = StateLens(
                get = { state: AccountCreationState -> state.checkEmail },
                set = { state: AccountCreationState, checkEmail: CheckEmailState? -> state.copy(checkEmail = checkEmail) },
            ),
            prism = ActionPrism(
                get = { action: AccountCreationAction -> (action as? AccountCreationAction.CheckEmail)?.checkEmailAction },
                reverseGet = { checkEmailAction: CheckEmailAction -> AccountCreationAction.CheckEmail(checkEmailAction) },
            ),
            toLocalEnvironment = { environment: AccountCreationEnvironment -> environment.checkEmailEnvironment },
        ),
        Reducer { state, action, environment ->
            when (action) {
                is AccountCreationAction.Start -> reduce(
                    AccountCreationState(type = action.type),
                    Effects.just(AccountCreationAction.FetchAPICall(ApiCallAction.Initiate<Any?>(action.type, true))),
                )
                AccountCreationAction.SaveForm -> {
                    val form = state.form ?: return@Reducer pure(state)
                    reduce(state, Effects.just(AccountCreationAction.SaveFormAPICall(ApiCallAction.Initiate<Any?>(form, false))))
                }
                // the profile is saved: the form says so (and goes back to its main page)
                is AccountCreationAction.SaveFormAPICall -> {
                    val response = action.apiCallAction as? ApiCallAction.LoadingResponse<*>
                    if (response != null && response.error == null) {
                        reduce(state, Effects.just(AccountCreationAction.RemoteForm(FormAction.FormSaved)))
                    } else {
                        pure(state)
                    }
                }
                AccountCreationAction.Close -> reduce(
                    state.copy(form = null, closeType = state.type, actionBottomSheet = null, checkEmail = null),
                    Effects.merge(
                        Effects.just(AccountCreationAction.FetchAPICall(ApiCallAction.Cancel)),
                        Effects.just(AccountCreationAction.SaveFormAPICall(ApiCallAction.Cancel)),
                        Effects.cancel(APICancelId),
                    ),
                )
                is AccountCreationAction.BottomSheet -> when (val sheetAction = action.bottomSheetViewAction) {
                    // a button closes the sheet and runs what it stands for
                    is BottomSheetViewAction.ButtonPressed -> reduce(state.copy(actionBottomSheet = null), sheetAction.effect)
                    is BottomSheetViewAction.CheckBoxPressed -> pure(state)
                    else -> pure(state.copy(actionBottomSheet = null))
                }
                is AccountCreationAction.RegisterWithNoPartnerCode -> {
                    val partnerCodeError = state.partnerCodeError ?: return@Reducer pure(state)
                    when (action.action) {
                        PartnerCodeErrorAction.Close -> pure(state.copy(partnerCodeError = null))
                        // back to the form, on the partner code's field
                        PartnerCodeErrorAction.ChangePartnerCodeError -> pure(
                            state.copy(
                                partnerCodeError = null,
                                form = partnerCodeError.formState.focusFieldByKey(partnerCodeError.partnerCodeInputKey),
                            )
                        )
                        // the same form sent again without the partner code
                        PartnerCodeErrorAction.ResendWithoutCodeError -> {
                            val withoutCode = partnerCodeError.formState.resetPartnerCode(partnerCodeError.partnerCodeInputKey)
                            reduce(
                                state.copy(
                                    form = withoutCode.copy(submitFormApiCallState = ApiCallState.InFlight),
                                    partnerCodeError = partnerCodeError.copy(registerWithNoCodeState = ApiCallState.InFlight),
                                ),
                                withoutCode.submitForm(partnerCodeError.accountCreationType, environment),
                            )
                        }
                        is PartnerCodeErrorAction.RegisterWithoutCodeError -> pure(state)
                    }
                }
                // back to the form, on the e-mail field
                is AccountCreationAction.EmailAlreadyExist -> when (action.action) {
                    EmailExistAction.ChangeEmail -> {
                        val emailExist = state.emailExist ?: return@Reducer pure(state)
                        val emailKey = emailExist.formState.findEmailFormItem()?.key
                        pure(state.copy(emailExist = null, form = emailExist.formState.focusFieldByKey(emailKey)))
                    }
                }
                is AccountCreationAction.CheckEmail -> when (action.checkEmailAction) {
                    // closing the check-email step ends the flow
                    CheckEmailAction.Close -> reduce(state.copy(checkEmail = null), Effects.just(AccountCreationAction.Close))
                    else -> pure(state)
                }
                else -> pure(state)
            }
        },
    )
