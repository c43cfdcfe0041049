/*
 * Two kinds of account-history record, deposit or withdrawal, each kept by @Keep.
 */
package com.xm.app.accounthistory.data.entity

import androidx.annotation.Keep

internal enum class Type {
    @Keep
    DEPOSIT,

    @Keep
    WITHDRAWAL
}
