/*
 * Lists the five states an account-history record can report, each constant kept by @Keep.
 */
package com.xm.app.accounthistory.data.entity

import androidx.annotation.Keep

internal enum class Status {
    @Keep
    PENDING,

    @Keep
    PROCESSING,

    @Keep
    APPROVED,

    @Keep
    REJECTED,

    @Keep
    CANCELLED
}
