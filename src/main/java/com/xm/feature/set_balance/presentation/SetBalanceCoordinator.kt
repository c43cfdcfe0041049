/*
 * Lets screens ask for contact support to be opened, given the activity that hosts them.
 */
package com.xm.feature.set_balance.presentation

import com.xm.sharedui.activity.Activity

interface SetBalanceCoordinator {
    fun openContactSupport(activity: Activity)
}
