package com.xm.app.accounthistory.ui.transactions

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.xm.webapp.R

/**
 * State of a deposit or withdrawal; NONE when the server sent no known status.
 * [labelRes] and [colorRes] are the row's status text and colour, [statusTextRes] the status line of
 * the details screen and [titleRes] the title of its date line: the completion date once the money
 * moved (approved), the request date otherwise.
 */
enum class TransactionStatus(
    @StringRes val labelRes: Int,
    @ColorRes val colorRes: Int,
    @StringRes val statusTextRes: Int,
    @StringRes val titleRes: Int,
) {
    PENDING(R.string.transaction_status_pending, R.color.account_colorOrange, R.string.transaction_status_pending_text, R.string.transaction_date_requested),
    PROCESSING(R.string.transaction_status_processing, R.color.account_colorOrange, R.string.transaction_status_processing_text, R.string.transaction_date_requested),
    APPROVED(R.string.transaction_status_approved, R.color.account_colorSecondaryVariant, R.string.transaction_status_approved_text, R.string.transaction_date_completed),
    REJECTED(R.string.transaction_status_rejected, R.color.basic_red, R.string.transaction_status_rejected_text, R.string.transaction_date_requested),
    CANCELLED(R.string.transaction_status_cancelled, R.color.account_colorOnSurface, R.string.transaction_status_cancelled_text, R.string.transaction_date_requested),
    FAILED(R.string.transaction_status_failed, R.color.basic_red, R.string.transaction_status_failed_text, R.string.transaction_date_requested),
    NONE(R.string.transaction_status_none, R.color.account_colorOnSurface, R.string.transaction_status_none, R.string.transaction_date_requested),
}
