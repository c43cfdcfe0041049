/*
 * Receives the single user event the screen emits, a tap on the copy control.
 */
package com.xm.feature.authentication.presentation.mfa.entersecuritycode

public interface EnterSecurityCodeActions {

    public fun onCopyClick()
}
