package com.xm.feature.set_balance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SetBalanceNavigationDirections {
    /**
     * The set-balance flow's actions: into the form's graph, to the success and to the error screen.
     */
    companion object {
        fun actionToSetBalanceGraph(): NavDirections = ActionOnlyNavDirections(R.id.to_set_balance_graph)

        fun actionOpenSetBalanceSuccessScreen(): NavDirections = ActionOnlyNavDirections(R.id.to_set_balance_success)

        fun actionOpenSetBalanceErrorScreen(): NavDirections = ActionOnlyNavDirections(R.id.to_set_balance_error)
    }
}
