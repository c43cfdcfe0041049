/*
 * Implements a zero-argument function returning a nullable String; its invoke returns null.
 */
package com.trading.security.safetynet

internal class NonceRequestLambda : Function0<String?> {
    override fun invoke(): String? {
        return null
    }
}
