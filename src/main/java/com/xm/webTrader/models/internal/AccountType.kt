/*
 * Two account kinds, DEMO or LIVE, each kept from shrinking by @Keep.
 */
package com.xm.webTrader.models.internal

import androidx.annotation.Keep

enum class AccountType {
    @Keep
    DEMO,

    @Keep
    LIVE
}
