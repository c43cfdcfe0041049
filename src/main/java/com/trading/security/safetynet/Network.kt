package com.trading.security.safetynet

/**
 * The attestation payload's network client; [Listener] marks a receiver of its validation result.
 */
object NetworkClient {
    interface Listener
}
