package com.xm.app.accounthistory.ui.history

import android.text.SpannableStringBuilder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.xm.webapp.utils.views.NumberUi
import java.text.DateFormat
import java.util.Calendar

class AccountHistoryBindingModel(
    private val currency: String,
    presenter: AccountHistoryScreen
) : AccountHistoryContract.BindingModel {

    private val presenter: AccountHistoryPresenter = presenter

    val selectedPosition = ObservableInt()
    val depositText = ObservableField<SpannableStringBuilder>()
    val withdrawText = ObservableField<SpannableStringBuilder>()
    val balanceText = ObservableField<SpannableStringBuilder>()
    val equityText = ObservableField<SpannableStringBuilder>()
    val loading = ObservableBoolean()
    /** Start of the shown range. */
    val dateRangeText = ObservableField<Calendar>()
    /** End of the shown range. */
    val totalText = ObservableField<Calendar>()

    /**
     * Formats amount in this model's currency with two fraction digits; sign only chooses the
     * price color style and is passed through unchanged, as updateAmounts does with 0.
     */
    fun formatAmount(sign: Int, amount: Double): SpannableStringBuilder {
        val numberUi = NumberUi.ofCurrency(currency, amount)
        numberUi.setFractionDigits(2, 2)
        return numberUi.getSignStyledText(sign)
    }

    // Resets the balance, withdrawal and equity amounts to zero.
    fun updateAmounts() {
        // depositText is not set here, so it keeps whatever was last set.
        balanceText.set(formatAmount(0, 0.0))
        withdrawText.set(formatAmount(0, 0.0))
        equityText.set(formatAmount(0, 0.0))
    }

    companion object {
        /**
         * A range end as the header shows it (medium date of the device's locale), empty when unset.
         */
        @JvmStatic
        fun formatDate(calendar: Calendar?): String =
            calendar?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it.time) }.orEmpty()
    }
}
