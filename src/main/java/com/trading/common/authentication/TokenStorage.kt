/*
 * Contract for keeping the signed-in tokens and brand: saving, loading as an Option, and clearing.
 */
package com.trading.common.authentication

import arrow.core.Option

import com.trading.model.AuthTokens

interface TokenStorage {

    fun saveTokens(authTokens: AuthTokens)
    fun loadTokens(): Option<AuthTokens>
    fun clear()

    var brand: String?

    companion object
}
