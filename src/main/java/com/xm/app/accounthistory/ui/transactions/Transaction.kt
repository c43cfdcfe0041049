package com.xm.app.accounthistory.ui.transactions

import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.xm.webtraderutils.helpers.TimeHelper

sealed class Transaction(
    date: Long
) : Parcelable {

    abstract val type: TransactionType
    abstract val transactionId: String
    abstract val method: String
    abstract val status: TransactionStatus
    abstract val comment: String
    abstract val priceText: SpannableStringBuilder
    abstract val approvedPriceText: SpannableStringBuilder
    abstract val requestedPriceText: SpannableStringBuilder

    /**
     * Computed once, when the object is constructed, from the date passed up by the subclass.
     * Subclasses may override it to show a different time.
     */
    open val formattedDate: String = TimeHelper.formatDateTime(TimeHelper.calendarFromSeconds(date)).orEmpty()

    /**
     * The value the details screen shows under the deposit / payout title: the reference of the
     * transaction of that kind.
     */
    abstract val typeValue: String?
}
