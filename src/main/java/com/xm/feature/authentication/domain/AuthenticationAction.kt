package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.model.Password
import com.trading.model.Username
import com.xm.webTrader.models.external.user.LoginCredentials

sealed class AuthenticationAction {

    /**
     * The login input is either an email or a trading account id (all digits), never both.
     * brand is set when the user picked one of the brands the server found for the login.
     */
    data class Login(
        val input: Username,
        val password: Password,
        val isRememberMe: Boolean,
        val biometrics: Boolean,
        val brand: String? = null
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
    data class LoginApiCall(val apiCallAction: ApiCallAction<Any?, Any?>) : AuthenticationAction()

    object Close : AuthenticationAction()
}
