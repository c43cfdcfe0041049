/*
 * Declares the contract for opening contact support from an activity that the caller passes in.
 */
package com.xm.feature.change_leverage.presentation

import com.xm.sharedui.activity.Activity

interface ChangeLeverageCoordinator {
    fun openContactSupport(activity: Activity)
}
