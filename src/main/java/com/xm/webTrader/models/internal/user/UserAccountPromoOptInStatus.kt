/*
 * Promo opt-in answer, with UNKNOWN kept separate from NOT_APPLICABLE.
 */
package com.xm.webTrader.models.internal.user

import androidx.annotation.Keep

enum class UserAccountPromoOptInStatus {
    @Keep
    AGREED,

    @Keep
    NOT_AGREED,

    @Keep
    NOT_APPLICABLE,

    @Keep
    UNKNOWN
}
