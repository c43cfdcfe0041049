/*
 * A hook that applies setup to a login activity together with its view model.
 */
package com.xm.feature.authentication.presentation.login

interface LoginActivitySetup {
    fun configure(activity: LoginActivity, viewModel: LoginViewModel)
}
