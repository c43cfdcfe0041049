/*
 * Holds the state of the login api call, with value equality on that single field.
 */
package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallState

/**
 * This is the state for the Authentication module
 */

class AuthenticationState(val loginApiCallState: ApiCallState<Any?>) {
    /**
     * A new state starts with no call made.
     */
    constructor() :
            this(
                loginApiCallState = ApiCallState.NotInitiated
            )

    /**
     * Two states are equal exactly when their call states are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AuthenticationState) return false

        if (loginApiCallState != other.loginApiCallState) return false

        return true
    }

    /**
     * Hashes the same single field, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return loginApiCallState.hashCode()
    }

    override fun toString(): String {
        return "AuthenticationState(loginApiCallState=$loginApiCallState)"
    }
}
