/*
 * Implements both login setup hooks. For the older login screen it hides the fab_environment
 * floating button when the layout has one. For LoginActivity it does nothing.
 */
package com.xm.webapp.debug.utils

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.authentication.presentation.login.LoginActivitySetup
import com.xm.feature.authentication.presentation.login.LoginViewModel
import com.xm.webapp.R
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.ui.viewmodels.LoginScreenVM

/**
 * The empty injected constructor lets the dependency injector build this class with no arguments.
 */
class LoginScreenSetupImpl @javax.inject.Inject constructor() : LoginScreenSetup, LoginActivitySetup {
    override fun setupLoginScreen(activity: XmActivity, viewModel: LoginScreenVM) {
        // findViewById gives null when the layout lacks this view, so the safe call skips hide()
        // rather than crashing.
        activity.findViewById<FloatingActionButton>(R.id.fab_environment)?.hide()
    }

    override fun configure(activity: LoginActivity, viewModel: LoginViewModel) {
        // no-op in our case
    }
}
