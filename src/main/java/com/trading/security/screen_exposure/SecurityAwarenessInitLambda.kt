/*
 * Implements a one-argument Boolean callback whose invoke takes the value and does nothing with
 * it.
 */
package com.trading.security.screen_exposure

internal class SecurityAwarenessInitLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
