/*
 * Represents a deposit as a parcelable Transaction. Its single amount is formatted once in its
 * currency with exactly two decimals. That one text is used as the list price and as both the
 * approved and requested price, and the reference shown is the transaction id.
 */
package com.xm.app.accounthistory.ui.transactions

import android.text.SpannableStringBuilder
import com.xm.webapp.utils.views.NumberUi
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deposit(
    override val type: TransactionType,
    override val status: TransactionStatus,
    override val transactionId: String,
    override val method: String,
    override val comment: String,
    val amount: Double,
    val currency: String,
    val date: Long
) : Transaction(date) {

    override val priceText: SpannableStringBuilder = NumberUi.ofCurrency(currency, amount)
        .also { it.setFractionDigits(2, 2) }
        .getStyledAmount(false)

    /**
     * Deposits have no separate approved or requested amounts, so both return the same priceText
     * instance.
     */
    override val approvedPriceText: SpannableStringBuilder
        get() = priceText
    override val requestedPriceText: SpannableStringBuilder
        get() = priceText

    override val typeValue: String?
        get() = transactionId
}
