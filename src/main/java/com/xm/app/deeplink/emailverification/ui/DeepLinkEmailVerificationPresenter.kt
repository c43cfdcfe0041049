/*
 * Lets the layout forward button clicks and close the host activity.
 */
package com.xm.app.deeplink.emailverification.ui

internal interface DeepLinkEmailVerificationPresenter {
    fun onButtonClicked(buttonStateListener: DeepLinkEmailVerificationContract.ButtonStateListener)
    fun finishActivity()
}
