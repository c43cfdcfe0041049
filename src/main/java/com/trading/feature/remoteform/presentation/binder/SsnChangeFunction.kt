/*
 * Applies an optional formatter and error to the SSN input and installs the focus wrapper. An
 * empty formatter keeps the current one, and an empty error clears the message.
 */
package com.trading.feature.remoteform.presentation.binder

import arrow.core.Option
import com.trading.common.ui.widgets.textinput.TextInputSSN
import com.trading.core.ui.databinding.BindableText
import io.reactivex.rxjava3.functions.BiFunction

private class SsnChangeFunction(
    private val ssnInput: TextInputSSN,
    private val focusWrapper: OnFocusChangeListenerWrapper,
) : BiFunction<Option<String>, Option<BindableText>, Unit> {

    override fun apply(formatter: Option<String>, error: Option<BindableText>) {
        formatter.getOrNull()?.let { ssnInput.formatter = it }
        val message = error.getOrNull()?.resolve(ssnInput.context)
        ssnInput.setError(message)
        // As in PhoneChangeFunction, any other listener is kept as the delegate before the wrapper
        // replaces it on the edit text.
        ssnInput.editText?.apply {
            onFocusChangeListener
                ?.takeIf { it != focusWrapper }
                ?.let { focusWrapper.delegate = it }
        }
        ssnInput.editText?.onFocusChangeListener = focusWrapper
    }
}
