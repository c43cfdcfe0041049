package com.xm.webTrader.managers.config

/**
 * Read-only view of session state; callers cannot change it through this interface.
 */
interface AuthenticationConfig {
    /**
     * Whether two-factor authentication (2FA) is enabled for the user's session.
     */
    val isTwoFactorEnabled: Boolean

    /**
     * The current session token.
     */
    val sessionToken: String

    /**
     * Whether the user's session is currently valid.
     */
    val isSessionValid: Boolean
}
