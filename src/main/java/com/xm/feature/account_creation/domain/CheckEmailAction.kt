/*
 * Actions of the check-email step; ChangeEmail carries the nested change-email step's actions, and
 * ResendAPICall carries the resend call's actions.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction

sealed class CheckEmailAction {
    object Close : CheckEmailAction()

    object Resend : CheckEmailAction()

    data class ResendAPICall(
        val apiCallAction: ApiCallAction<Any?, Any?>
    ): CheckEmailAction()

    object InitChangeEmail : CheckEmailAction()

    data class ChangeEmail(
        val changeEmailAction: ChangeEmailAction
    ): CheckEmailAction()

}
