/*
 * Pairs the form state with the kind of submit that started the call.
 */
package com.trading.feature.remoteform.domain.form

data class SubmitCallData(
    val state: FormState,
    val type: SubmitType
)
