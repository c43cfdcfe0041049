/*
 * Handles one-off home events from a flow. A new-account event adds an onboarding bottom sheet to
 * the activity, and a debug-view event attaches the activity to its analytics repository or resets
 * that repository.
 */
package com.xm.app.home

import com.xm.sharedui.bottomsheet.addContentToActivity
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val activity: HomeActivity) : FlowCollector<HomeContract.EventOutput> {
    override suspend fun emit(event: HomeContract.EventOutput) {
        when (event) {
            is HomeContract.EventOutput.ShowNewAccountBottomSheet -> {
                // The sheet content receives the hide action, so each of its buttons can close the
                // sheet after routing.
                activity.addContentToActivity(content = { hideBottomSheetAction ->
                    OnBoardingSheetContent(activity)(hideBottomSheetAction)
                })
            }

            is HomeContract.EventOutput.ShowAppCuesDebugView -> {
                when (event.show) {
                    true -> activity.trackAnalyticsRepository.attachActivity(activity)
                    false -> activity.trackAnalyticsRepository.reset()
                }
            }
        }
    }
}
