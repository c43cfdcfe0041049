/*
 * Handles accept and decline clicks on the privacy policy and disclaimer screen.
 */
package com.xm.webapp.ui.presenters

interface PrivacyPolicyAndDisclaimerPresenter : XmPresenter {
    fun onAcceptClicked()
    fun onDeclineClicked()
}
