/*
 * State of the check-email step, with the nested change-email state present only while that step
 * is open.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.domain.form.FormState

data class CheckEmailState(
    val formState: FormState,
    val resendApiCallState: ApiCallState<Any?>,
    val changeEmailState: ChangeEmailState?
) {
    /**
     * Text of the first text item keyed "email"; it is empty when there is no such item or its
     * text is null.
     */
    val email: String
        get() =  formState
            .elements
            .filterIsInstance<TextFormItem>()
            .firstOrNull { it.key == "email" }
            ?.currentText ?: ""
}
