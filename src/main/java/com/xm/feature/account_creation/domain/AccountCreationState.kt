package com.xm.feature.account_creation.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.presentation.success.SuccessArg

/**
 * The account-opening wizard: the form once fetched, the screens it leads to (check email, the
 * action sheet) and how it ended (closed, account created, user converted).
 */
data class AccountCreationState(
    val fetchApiCallState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val form: FormState? = null,
    val checkEmail: CheckEmailState? = null,
    val actionBottomSheet: BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>? = null,
    val closeType: AccountCreationType? = null,
    val successArgs: SuccessArg? = null,
    val convertedEmail: String? = null,
)
