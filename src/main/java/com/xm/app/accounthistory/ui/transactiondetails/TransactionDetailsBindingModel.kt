/*
 * Holds the observable values the transaction details layout binds to. It is seeded once with a
 * transaction and refreshed from each view state through bind. bind reads the stored transaction
 * to decide whether the cancel button shows, while the loading and success indicators simply
 * mirror the state flags.
 */
package com.xm.app.accounthistory.ui.transactiondetails

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.TransactionStatus
import com.xm.app.accounthistory.ui.transactions.Withdrawal
import com.xm.webapp.R

class TransactionDetailsBindingModel(transaction: Transaction) :
    TransactionDetailsContract.BindingModel {

    val transaction = ObservableField(transaction)

    // Resource ids
    val titleAppearance = ObservableInt(R.string.binding_account_type_default)
    val titleColor = ObservableInt(R.color.header_title_text)
    /**
     * All three visibilities start INVISIBLE, so nothing shows before the first state is bound.
     */
    val cancelButtonVisibility = ObservableInt(View.INVISIBLE)
    val loadingVisibility = ObservableInt(View.INVISIBLE)
    val successVisibility = ObservableInt(View.INVISIBLE)

    /**
     * The cancel button stays while a pending withdrawal can still be cancelled, so it goes once
     * the cancel succeeded; loading and success follow their flags.
     */
    fun bind(state: TransactionDetailsContract.TransactionDetailsState) {
        val current = transaction.get()
        // Only a Withdrawal in PENDING status counts; a completed withdrawal or any other
        // Transaction keeps the button hidden even before any success.
        val cancellable = current is Withdrawal && current.status == TransactionStatus.PENDING
        // INVISIBLE rather than GONE keeps the button's layout space, so the screen does not shift
        // when it disappears.
        cancelButtonVisibility.set(if (cancellable && !state.showSuccess) View.VISIBLE else View.INVISIBLE)
        loadingVisibility.set(if (state.showProgressBar) View.VISIBLE else View.INVISIBLE)
        successVisibility.set(if (state.showSuccess) View.VISIBLE else View.INVISIBLE)
    }
}
