package com.xm.feature.authentication.domain

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.xm.webTrader.models.external.user.LoginCredentials

sealed class AuthenticationAction {

    /**
     * The login input is either an email or an international phone number, never both.
     */
    data class Login(
        val input: Either<EmailField, IntlPhoneField>,
        val password: Password,
        val isRememberMe: Boolean,
        val biometrics: Boolean,
        val brand: String?
    ) : AuthenticationAction()

    /**
     * Logs in again with credentials that were already stored.
     */
    data class AutoLogin(val loginCredentials: LoginCredentials) : AuthenticationAction()

    sealed class SocialLogin : AuthenticationAction() {
        data class GoogleLogin(
            val email: String,
            val googleToken: String,
            val isRememberMe: Boolean,
            val biometrics: Boolean
        ) : SocialLogin()
    }

    /**
     * Carries the ApiCallAction for the login request.
     */
    data class LoginApiCall(val apiCallAction: ApiCallAction) : AuthenticationAction()

    object Close : AuthenticationAction()
}
