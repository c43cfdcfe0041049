/*
 * Checkbox whose validity is simply whether it is checked.
 */
package com.xm.feature.client_support.domain

data class FormCheckBox(
    val isChecked: Boolean,
    val hasBeenEdited: Boolean,
): RequiredField {
    override fun isValid(): Boolean = isChecked
}
