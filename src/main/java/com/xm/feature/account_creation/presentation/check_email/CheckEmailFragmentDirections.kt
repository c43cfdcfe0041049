/*
 * Provides the navigation directions that lead to the check-email screen through one action that
 * takes no arguments.
 */
package com.xm.feature.account_creation.presentation.check_email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xm.feature.account_creation.R

class CheckEmailFragmentDirections {
    companion object {
        /**
         * Carries only the action id, with an empty argument bundle.
         */
        public fun actionToCheckEmail(): NavDirections = ActionOnlyNavDirections(R.id.to_check_email)
    }
}
