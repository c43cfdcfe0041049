/*
 * Represents a withdrawal whose displayed amounts, colors and date depend on its status. Detail
 * prices format the approved and requested amounts separately. The reference and date shown come
 * from the withdrawal id and the completion time.
 */
package com.xm.app.accounthistory.ui.transactions

import android.text.SpannableStringBuilder
import com.xm.webapp.R
import com.xm.webapp.utils.views.NumberUi
import com.xm.webtraderutils.helpers.TimeHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class Withdrawal(
    override val type: TransactionType,
    override val transactionId: String,
    override val method: String,
    override val status: TransactionStatus,
    override val comment: String,
    val paymentId: String,
    val withdrawalId: String,
    val approvedAmount: Double,
    val requestedAmount: Double,
    val currency: String,
    val date: Long,
    val completedDate: Long
) : Transaction(date) {

    // Approved withdrawals show the approved amount as a negative value
    override val priceText: SpannableStringBuilder = NumberUi.ofCurrency(currency, if (status == TransactionStatus.APPROVED) -approvedAmount else requestedAmount)
        .also { it.setFractionDigits(2, 2) }
        .getSignStyledText(
            when (status) {
                // Cancelled and pending withdrawals are tinted orange, and rejected and failed
                // ones take the on-surface color. Approved and any other status pass 0 instead of
                // a color resource.
                TransactionStatus.CANCELLED, TransactionStatus.PENDING -> R.color.account_colorOrange
                TransactionStatus.REJECTED, TransactionStatus.FAILED -> R.color.account_colorOnSurface
                else -> 0
            }
        )

    /**
     * Recomputed on every read, unlike priceText, and colored with the secondary variant only when
     * approved.
     */
    override val approvedPriceText: SpannableStringBuilder
        get() = NumberUi.ofCurrency(currency, approvedAmount)
            .also { it.setFractionDigits(2, 2) }
            .getSignStyledText(if (status == TransactionStatus.APPROVED) R.color.account_colorSecondaryVariant else R.color.account_colorOnSurface)

    /**
     * Requested amount with two decimals and no sign coloring.
     */
    override val requestedPriceText: SpannableStringBuilder
        get() = NumberUi.ofCurrency(currency, requestedAmount)
            .also { it.setFractionDigits(2, 2) }
            .getEditable() as SpannableStringBuilder

    override val typeValue: String?
        get() = withdrawalId

    /**
     * Replaces the base date, built from the request time, with the completion time read as
     * seconds.
     */
    override val formattedDate: String
        get() = TimeHelper.formatDateTime(TimeHelper.calendarFromSeconds(completedDate)).orEmpty()
}
