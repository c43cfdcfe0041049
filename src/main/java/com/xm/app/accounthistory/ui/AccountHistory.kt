package com.xm.app.accounthistory.ui

import androidx.annotation.StringRes
import com.xm.webapp.R

/**
 * Which history the account history screen shows; passed to it as the "ARG_ACCOUNT_HISTORY" extra.
 * [title] is the screen's title for it.
 */
enum class AccountHistory(@StringRes val title: Int) {
    TRADES(R.string.account_history_title_trades),
    TRANSACTIONS(R.string.account_history_title_transactions),
}
