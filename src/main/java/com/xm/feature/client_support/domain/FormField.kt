/*
 * Text input whose validity mirrors its stored isValidated flag, not its value.
 */
package com.xm.feature.client_support.domain

data class FormField(
    val value: String = "",
    val isValidated: Boolean = false,
    val hasBeenEdited: Boolean = false,
): RequiredField {
    override fun isValid(): Boolean = isValidated
}
