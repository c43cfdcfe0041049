/*
 * Three CRS states: not applicable, not yet submitted, or submitted.
 */
package com.xm.webTrader.models.internal.user

import androidx.annotation.Keep

enum class CrsStatus {

    @Keep
    NOT_APPLICABLE,

    @Keep
    NOT_SUBMITTED,

    @Keep
    SUBMITTED
}
