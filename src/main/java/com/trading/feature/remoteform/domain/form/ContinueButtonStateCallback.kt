/*
 * Receives the form state and the continue button's enabled flag, and returns a Boolean.
 */
package com.trading.feature.remoteform.domain.form

interface ContinueButtonStateCallback {
    fun onFormAndEnabledStateChange(formState: FormState, continueButtonEnabled: Boolean): Boolean
}
