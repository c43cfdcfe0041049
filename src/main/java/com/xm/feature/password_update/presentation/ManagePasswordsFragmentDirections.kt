package com.xm.feature.password_update.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xm.feature.password_update.R

/**
 * The password options screen's actions: to the password form and to the success screen.
 */
class ManagePasswordsFragmentDirections private constructor() {
    companion object {
        fun createActionMpOptionsToRemoteFormDest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mp_options_to_remote_form_dest)

        fun createActionMpOptionsToSuccessScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mp_options_to_success_screen)
    }
}
