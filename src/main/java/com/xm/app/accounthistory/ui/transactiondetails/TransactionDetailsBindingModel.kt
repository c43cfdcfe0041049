package com.xm.app.accounthistory.ui.transactiondetails

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.xm.app.accounthistory.ui.transactions.Transaction

internal class TransactionDetailsBindingModel(transaction: Transaction) :
    TransactionDetailsContract.BindingModel {

    val transaction = ObservableField(transaction)

    // Resource ids
    val titleAppearance = ObservableInt(2132083859)
    val titleColor = ObservableInt(2131100721)
    /**
     * INVISIBLE rather than GONE, so these views keep their layout space before any state shows
     * them.
     */
    val cancelButtonVisibility = ObservableInt(View.INVISIBLE)
    val loadingVisibility = ObservableInt(View.INVISIBLE)
    val successVisibility = ObservableInt(View.INVISIBLE)
}
