/*
 * Callbacks for toolbar taps: close icon to onHelpClick, back arrow to onBackClick.
 */
package com.xm.feature.authentication.presentation.mfa.base

interface ToolbarActions {
    fun onHelpClick()
    fun onBackClick()
}
