/*
 * State of the email-exist step: the address plus a form state.
 */
package com.xm.feature.account_creation.domain

import com.trading.feature.remoteform.domain.form.FormState

data class EmailExistState(
    val email: String,
    val formState: FormState
)
