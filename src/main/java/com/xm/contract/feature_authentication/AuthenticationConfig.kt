/*
 * Exposes two boolean checks, for MFA and biometrics, and one token string.
 */
package com.xm.contract.feature_authentication

interface AuthenticationConfig {
    fun isMfaRequired(): Boolean
    fun getAuthToken(): String
    fun isBiometricEnabled(): Boolean
}
