/*
 * Holds the values submitted from a registration form, plus its email field and email, with
 * equality by value.
 */
package com.xm.webTrader.models.internal.register

import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.models.external.remoteform.FormItem

class RegisterResponse(
    val submittedData: Map<String, String?>,
    val emailField: FormItem.Field.Text?,
    val email: String?
) {
    /**
     * Fixed for every instance yet still compared, hashed and printed, so two responses can differ
     * only by the three constructor values.
     */
    val formType: RegistrationManager.RegistrationFormType.Final =
        RegistrationManager.RegistrationFormType.Final.DemoRegistrationForm

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterResponse) return false

        if (submittedData != other.submittedData) return false
        if (formType != other.formType) return false
        if (emailField != other.emailField) return false
        if (email != other.email) return false

        return true
    }

    /**
     * Combines field hashes with the multiplier 31 in the same order equals checks them; a null
     * email field or email adds 0.
     */
    override fun hashCode(): Int {
        var result = submittedData.hashCode()
        result = 31 * result + formType.hashCode()
        result = 31 * result + (emailField?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegisterResponse(submittedData=$submittedData, formType=$formType, emailField=$emailField, email=$email)"
    }
}
