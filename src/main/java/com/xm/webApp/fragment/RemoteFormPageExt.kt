package com.xm.webapp.fragment

import android.content.Context
import android.text.InputType
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.xm.webTrader.models.external.remoteform.FormItem.Field
import com.xm.webTrader.models.external.remoteform.KeyboardType
import com.xm.webapp.views.custom.formelements.FormFieldVM
import com.xm.webapp.views.custom.formelements.FormTextInput

/**
 * The view is tagged with the field key, and input changes go to the given presenter.
 */
fun RemoteFormPage.createTextInput(context: Context, textModel: Field.Text, presenter: FieldPresenter): FormTextInput {
    return FormTextInput(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(textModel, presenter))
        tag = textModel.key
        // With no edit text, no input type is applied.
        editText?.apply {
            // The when is exhaustive, so a new keyboard type will not compile until it is mapped
            // here.
            inputType = when (textModel.keyboardType) {
                KeyboardType.Text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                KeyboardType.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE or InputType.TYPE_CLASS_NUMBER
            }
        }
    }
}

fun RemoteFormPage.createPasswordInput(context: Context, passwordInput: Field.PasswordField): FormTextInput {
    return FormTextInput(ContextThemeWrapper(context, 2132149228)).apply {
        // Password fields are set up without a presenter.
        setup(FormFieldVM(passwordInput, null))
        tag = passwordInput.key
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Only the Password subtype gets the visibility toggle; other password fields stay masked.
        textInputLayout.isPasswordVisibilityToggleEnabled = passwordInput is Field.PasswordField.Password
        textInputLayout.setPasswordVisibilityToggleTintList(ContextCompat.getColorStateList(context, 2131099988))
    }
}
