/*
 * Applies home view states to the activity. A loading state changes nothing, and an account state
 * enables or disables all bottom-navigation items together.
 */
package com.xm.app.home

import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val activity: HomeActivity) : FlowCollector<HomeContract.ViewStateOutput> {
    override suspend fun emit(viewState: HomeContract.ViewStateOutput) {
        when (viewState) {
            HomeContract.ViewStateOutput.Loading -> {}
            is HomeContract.ViewStateOutput.AccountState -> {
                with(activity) {
                    // When isMt5 is true every item is enabled, and when it is false every item is
                    // disabled.
                    binding.bottomNavigation.allItemsEnabled = viewState.isMt5
                }
            }
        }
    }
}
