/*
 * Feeds a fixed list of transactions into a RecyclerView through data binding. One
 * account-transaction row binding is inflated per view holder. On bind, the row's model variable
 * is set to the item at that position and its presenter variable to the shared presenter. The list
 * is used as given, so the item count and positions follow it directly.
 */
package com.xm.app.accounthistory.ui.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter
import com.xm.webapp.BR
import com.xm.webapp.databinding.ViewAccountTransactionBinding

class TransactionsAdapter(
    private val presenter: AccountHistoryPresenter,
    private val items: List<Transaction>
) : RecyclerView.Adapter<TransactionsAdapter.TransactionsViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            setVariable(BR.model, item)
            setVariable(BR.presenter, presenter)
            // Applies the new variables immediately rather than on the next frame, so a reused row
            // does not briefly display the previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder =
        TransactionsViewHolder(ViewAccountTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class TransactionsViewHolder(binding: ViewAccountTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ViewDataBinding = binding
    }
}
