/*
 * Per-channel MFA settings sharing enabled and configurable flags, which Email and Application
 * take from their constructors.
 */
package com.trading.model

sealed interface MfaSettings {
    val isEnabled: Boolean
    val isConfigurable: Boolean

    data class Email(override val isEnabled: Boolean, override val isConfigurable: Boolean) : MfaSettings

    data class Application(override val isEnabled: Boolean, override val isConfigurable: Boolean) : MfaSettings

    data class Sms(val deliveryDestination: String) : MfaSettings {
        /**
         * Sms fixes both flags to false outside the constructor, so its equals compares only
         * deliveryDestination.
         */
        override val isEnabled: Boolean = false
        override val isConfigurable: Boolean = false
    }
}
