package com.xm.feature.change_leverage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The change-leverage flow's actions: into the form's graph, to the success and to the error
 * screen.
 */
internal class ChangeLeverageNavigationDirections {

    companion object {
        fun actionRemoteFormGraph(): NavDirections = ActionOnlyNavDirections(R.id.to_change_leverage_graph)

        fun actionChangeLeverageSuccessScreen(): NavDirections = ActionOnlyNavDirections(R.id.to_change_leverage_success)

        fun actionChangeLeverageErrorScreen(): NavDirections = ActionOnlyNavDirections(R.id.to_change_leverage_error)
    }
}
