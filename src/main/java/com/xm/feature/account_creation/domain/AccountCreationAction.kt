/*
 * Lists every event the account-creation flow can handle as one closed hierarchy, so a when
 * expression over it can be exhaustive. Several cases only wrap an action of a sub-feature, such
 * as the remote form, the email check or a bottom sheet, so that feature's events travel through
 * this same type.
 */
package com.xm.feature.account_creation.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction
import com.xm.data.AccountCreationType

sealed class AccountCreationAction {
    data class RemoteForm(val formAction: FormAction) : AccountCreationAction()
    data class CheckEmail(val checkEmailAction: CheckEmailAction) : AccountCreationAction()
    data class EmailAlreadyExist(val action: EmailExistAction) : AccountCreationAction()
    data class Start(val type: AccountCreationType) : AccountCreationAction()
    /**
     * The bottom sheet's action type is this class itself, so a sheet can emit any
     * account-creation action, nested inside BottomSheet.
     */
    data class BottomSheet(val bottomSheetViewAction: BottomSheetViewAction<AccountCreationAction>) : AccountCreationAction()
    object Close : AccountCreationAction()
    object SaveForm : AccountCreationAction()
    /**
     * The API call actions carry untyped Any? payloads, so handlers must cast the results
     * themselves.
     */
    data class SaveFormAPICall(val apiCallAction: ApiCallAction<Any?, Any?>) : AccountCreationAction()
    data class FetchAPICall(val apiCallAction: ApiCallAction<Any?, Any?>) : AccountCreationAction()
    data class RegisterWithNoPartnerCode(val action: PartnerCodeErrorAction) : AccountCreationAction()
}
