package com.xm.feature.authentication.presentation.mfa.entersecuritycode

/**
 * Immutable screen input holding the code to show and whether it has been copied.
 */
internal data class EnterSecurityCodeState(
    val securityCode: String,
    val isCodeCopied: Boolean,
)
