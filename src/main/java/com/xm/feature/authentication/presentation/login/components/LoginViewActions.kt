/*
 * Callbacks that a login screen raises on user events. Both login calls receive the credentials
 * together with the remember-me and biometrics flags.
 */
package com.xm.feature.authentication.presentation.login.components

interface LoginViewActions {
    fun onNavigateBack()
    fun onForgotPasswordClick()
    fun onCreateAccountClick()
    fun onHelpClick()
    fun onLoginClick(username: String, password: String, rememberMe: Boolean, biometrics: Boolean)
    fun onGoogleSignInClick()
    fun onBiometricLoginClick(username: String, password: String, rememberMe: Boolean, biometrics: Boolean)
    fun onBiometricPromptDismissed()
    fun onRememberMeChanged(rememberMe: Boolean)
}
