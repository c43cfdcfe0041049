/*
 * Pairs a password-change kind with the form state shown for it.
 */
package com.xm.feature.password_update.domain

import com.trading.feature.remoteform.domain.form.FormState

data class ManagePasswordsFormWrapper(
    val type: ManagePasswordsType,
    val formState: FormState
)
