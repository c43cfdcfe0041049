/*
 * Declares a hook that adjusts the login screen of an activity for a given view model.
 */
package com.xm.webapp.debug.utils

import com.xm.webapp.activities.XmActivity
import com.xm.webapp.ui.viewmodels.LoginScreenVM

interface LoginScreenSetup {
    fun setupLoginScreen(activity: XmActivity, viewModel: LoginScreenVM)
}
