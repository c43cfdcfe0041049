/*
 * Events the disable view model sends once to the bottom sheet.
 */
package com.xm.webapp.ui.viewmodels

sealed class MfaDisabledEvent {
    object SuccessDisable : MfaDisabledEvent()
    object Close : MfaDisabledEvent()
    data class Error(val error: Throwable) : MfaDisabledEvent()
}
