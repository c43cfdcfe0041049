/*
 * Sealed set of three payload-free events, so a when over them needs no else branch.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen

internal sealed interface InfoEvent {
    data object ToSecurityCode : InfoEvent

    data object ToVerification : InfoEvent

    data object ShowError : InfoEvent
}
