/*
 * Four validation progress states, each kept from shrinking by @Keep.
 */
package com.xm.webTrader.models.internal.user

import androidx.annotation.Keep

enum class ValidationStatus {

    @Keep
    WAITING_FOR_CLARIFICATION,

    @Keep
    NOT_STARTED,

    @Keep
    VALIDATED,

    @Keep
    STARTED
}
