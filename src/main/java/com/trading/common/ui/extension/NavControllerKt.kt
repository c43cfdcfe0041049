/*
 * Navigates with NavDirections only when the action's target is not already on the back stack. The
 * action is looked up on the current destination, then in its parent graphs, then in the root
 * graph.
 */
package com.trading.common.ui.extension

import androidx.annotation.MainThread
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

/**
 * Checks each direct child of this graph for the action, then moves up through parent graphs.
 * Returns null if no graph up to the root defines it.
 */
private fun NavGraph.findActionInGraph(actionId: Int): NavAction? {
    val actionInGraph = run {
        var action: NavAction? = null
        for (it: NavDestination in this) {
            action = it.getAction(actionId)
            if (action != null) break
        }
        action
    }

    return if (actionInGraph != null) {
        actionInGraph
    } else {
        parent?.findActionInGraph(actionId)
    }
}

@MainThread
fun NavController.navigateSafely(navDirections: NavDirections) {
    // If no action is found, or getBackStackEntry throws because the target is not on the back
    // stack, the result is null and navigate runs. A found entry skips navigation.
    kotlin.runCatching {
        val actionId = navDirections.actionId
        (currentDestination?.getAction(actionId)
            ?: currentDestination
                ?.parent
                ?.findActionInGraph(actionId)
            ?: graph.findActionInGraph(actionId))
            ?.let { getBackStackEntry(it.destinationId) }
    }.getOrNull()
        ?: this.navigate(
            navDirections.actionId,
            navDirections.arguments,
            null
        )
}
