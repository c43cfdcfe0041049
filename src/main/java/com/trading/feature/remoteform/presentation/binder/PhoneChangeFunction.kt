/*
 * Applies the selected country code, formatter and error to the phone input while keeping the
 * number already typed, then installs the focus wrapper on the edit text.
 */
package com.trading.feature.remoteform.presentation.binder

import arrow.core.Option
import com.trading.common.ui.widgets.textinput.TextInputPhone
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import io.reactivex.rxjava3.functions.Function3

internal class PhoneChangeFunction(
    private val phoneInput: TextInputPhone,
    private val focusWrapper: OnFocusChangeListenerWrapper,
) : Function3<RemoteFormElement.SelectOption, String, Option<BindableText>, Unit> {

    override fun apply(
        code: RemoteFormElement.SelectOption,
        formatter: String,
        error: Option<BindableText>,
    ) {
        val codeValue = code.value
        val number = phoneInput.phoneNumberValue
        val errorMessage = error.getOrNull()
        val next = TextInputPhone.State(codeValue, formatter, number, errorMessage)
        phoneInput.applyState(next)

        // A foreign listener becomes the wrapper's delegate so it still runs; skipping the wrapper
        // itself stops it from delegating to itself and looping on every focus change.
        phoneInput.editText?.apply {
            onFocusChangeListener
                ?.takeIf { it != focusWrapper }
                ?.let { focusWrapper.delegate = it }
        }
        phoneInput.editText?.onFocusChangeListener = focusWrapper
    }
}
