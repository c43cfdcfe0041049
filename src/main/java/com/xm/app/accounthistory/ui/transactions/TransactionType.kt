package com.xm.app.accounthistory.ui.transactions

import androidx.annotation.StringRes
import com.xm.webapp.R

/**
 * Kind of a money transaction, with the label the transaction row shows for it.
 */
enum class TransactionType(@StringRes val labelRes: Int) {
    DEPOSIT(R.string.deposit),
    WITHDRAWAL(R.string.payout),
}
