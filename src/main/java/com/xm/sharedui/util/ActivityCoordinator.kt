/*
 * Declares how an MFA flow is started from an activity, given its type and a response string.
 */
package com.xm.sharedui.util

import com.trading.model.MfaType
import com.xm.sharedui.activity.Activity

interface ActivityCoordinator {
  abstract fun startMfaFlow(currentActivity: Activity, mfaType: MfaType, handleTypeResponse: String)
}
