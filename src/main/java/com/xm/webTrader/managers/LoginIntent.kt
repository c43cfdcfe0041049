/*
 * Two login choices, Email or AccountId, each kept from shrinking by @Keep.
 */
package com.xm.webTrader.managers

import androidx.annotation.Keep

enum class LoginIntent {
    @Keep
    Email,

    @Keep
    AccountId;

    companion object
}
