/*
 * Pairs the latest validation rows with the latest error into one password input state, as a
 * BiFunction for combining streams. An empty error Option becomes a null errorMessage, which
 * PasswordValidationsConsumer reads as no error.
 */
package com.trading.feature.remoteform.presentation.binder

import arrow.core.Option
import com.trading.common.ui.widgets.textinput.TextInputPassword
import com.trading.common.ui.widgets.textinput.ValidationResultView
import com.trading.core.ui.databinding.BindableText
import io.reactivex.rxjava3.functions.BiFunction

internal object PasswordStateCombiner :
    BiFunction<List<ValidationResultView.State>, Option<BindableText>, TextInputPassword.State> {

    override fun apply(
        validations: List<ValidationResultView.State>,
        errorMessage: Option<BindableText>,
    ): TextInputPassword.State {
        return TextInputPassword.State(
            errorMessage = errorMessage.getOrNull(),
            validations = validations,
        )
    }
}
