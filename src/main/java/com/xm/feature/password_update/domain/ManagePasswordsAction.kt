/*
 * Actions of the password store: Start carries the password kind, Close carries no data, and the
 * two Pullback wrappers lift form actions and API-call actions into this type.
 */
package com.xm.feature.password_update.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

sealed class ManagePasswordsAction {

    object Close : ManagePasswordsAction()

    data class Start(
        val type: ManagePasswordsType,
    ) : ManagePasswordsAction()

    data class PullbackFormAction(
        val formAction: FormAction
    ) : ManagePasswordsAction()

    data class PullbackApiCallAction(
        val action: ApiCallAction<Any?, Any?>
    ) : ManagePasswordsAction()

}
