package com.xm.feature.account_creation.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.model.TradingAccountId
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.presentation.success.SuccessArg

/**
 * The account-opening wizard: the flow's type, the form once fetched, the screens it leads to (check
 * email, the partner-code and e-mail-taken errors of a submission, the action sheet) and how it ended (closed, account created, user converted). resetRfrForm
 * and notValidatedError are present (Unit) while the app-wide error handling must act on them.
 */
data class AccountCreationState(
    val type: AccountCreationType? = null,
    val fetchApiCallState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val saveFormApiCallState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val form: FormState? = null,
    val checkEmail: CheckEmailState? = null,
    val partnerCodeError: PartnerCodeErrorState? = null,
    val emailExist: EmailExistState? = null,
    val actionBottomSheet: BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>? = null,
    val closeType: AccountCreationType? = null,
    val successArgs: SuccessArg? = null,
    val convertedEmail: String? = null,
    val createdTradingAccountId: TradingAccountId? = null,
    val resetRfrForm: Unit? = null,
    val notValidatedError: Unit? = null,
)
