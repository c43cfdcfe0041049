/*
 * Actions of the change-email step; ChangeEmailAPICall wraps the submit call's own actions so the
 * generic call reducer can handle them.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.model.Email

sealed class ChangeEmailAction {

    data class ChangeEmail(val email: Email): ChangeEmailAction()

    object Close : ChangeEmailAction()

    data class ChangeEmailAPICall(
        val apiCallAction: ApiCallAction<Any?, Any?>
    ): ChangeEmailAction()

    data class FormValidated(val validated: Boolean): ChangeEmailAction()
}
