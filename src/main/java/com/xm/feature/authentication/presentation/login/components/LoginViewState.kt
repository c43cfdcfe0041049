/*
 * Holds the login form's credentials, flags, error messages, hint and button state in one value.
 * Because percentage and isGoogleSignInEnabled are declared var, they can change on an existing
 * instance.
 */
package com.xm.feature.authentication.presentation.login.components

import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.authentication.R

data class LoginViewState(
    val username: String,
    val password: String,
    val googleIdToken: String,
    val rememberMe: Boolean,
    val biometrics: Boolean,
    val loginButtonState: ButtonState,
    val usernameErrorMessage: BindableText?,
    val passwordErrorMessage: BindableText?,
    val userNameHint: BindableText,
    var percentage: String,
    var isGoogleSignInEnabled: Boolean
) {
    /**
     * Builds a starting state: googleIdToken and percentage are empty, the button is Enabled,
     * Google sign-in is off, remember-me is on, and the hint is the email-or-login text.
     */
    constructor(
        username: String = "",
        password: String = "",
        rememberMe: Boolean = true,
        biometrics: Boolean = false,
        usernameErrorMessage: BindableText? = null,
        passwordErrorMessage: BindableText? = null,
        userNameHint: BindableText = BindableText.ofResId(R.string.emailOrLoginHint)
    ) : this(
        username,
        password,
        "",
        rememberMe,
        biometrics,
        ButtonState.Enabled,
        usernameErrorMessage,
        passwordErrorMessage,
        userNameHint,
        ""
        , false
    )
}
