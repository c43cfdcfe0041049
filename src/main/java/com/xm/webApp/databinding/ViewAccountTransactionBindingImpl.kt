/*
 * Binds one account-history transaction row. setVariable stores a Transaction or a presenter, sets
 * a dirty bit (0x1 transaction, 0x2 presenter, 0x4 initial bind) and requests a rebind.
 * executeBindings later takes those bits under the lock and writes only the views they cover. The
 * transaction drives all the row's text and the status color, while the presenter is read only
 * when the row is clicked. Clicks reach _internalCallbackOnClick through mCallback3, which init
 * must create before invalidateAll so that the first bind can attach it.
 */
package com.xm.webapp.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.TransactionStatus
import com.xm.app.accounthistory.ui.transactions.TransactionType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.generated.callback.OnClickListener

class ViewAccountTransactionBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        ViewAccountTransactionBinding(bindingComponent, root, bindings[5] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[1] as AppCompatTextView), OnClickListener.Listener {
    // dirty flags: 0x1 transaction, 0x2 presenter, 0x4 initial bind
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Root layout of the row; it carries the click listener, so a tap anywhere on the row goes to
     * the presenter.
     */
    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * Text view in binding slot 6, showing the deposit or withdrawal label chosen in
     * executeBindings.
     */
    @JvmField
    val mboundView6: AppCompatTextView
    /**
     * Built in init with source id 1; _internalCallbackOnClick ignores the id because this row has
     * only this one callback.
     */
    @JvmField
    val mCallback3: OnClickListener

    /**
     * Maps 12 binding slots: tagged views fill slots 0 to 7, and the id-only views listed in
     * sViewsWithIds take slots 8 to 11.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    /**
     * mDirtyFlags starts at -1, so every bit is set and this returns true from construction until
     * a bind clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Overwrites the bits instead of ORing them in, leaving only 0x4; because executeBindings
     * tests 0x5, that bit alone still rewrites every transaction view and reattaches the click
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.model -> {
                transaction = variable as Transaction?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                notifyPropertyChanged(BR.model)
                super.requestRebind()
            }
            // The presenter bit 0x2 forces a rebind, but no view write in executeBindings tests
            // it, because the presenter is read only at click time.
            BR.presenter -> {
                presenter = variable as AccountHistoryPresenter?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                notifyPropertyChanged(BR.presenter)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Reads presenter and transaction at the moment of the click, so it always uses the latest
     * values passed to setVariable; with no presenter set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val presenter = this.presenter
        val transaction = this.transaction
        val presenterJavaLangObjectNull = presenter != null
        if (presenterJavaLangObjectNull) {
            presenter!!.openTransaction(transaction!!)
        }
    }

    /**
     * Copies and clears the dirty bits in one locked step; a setVariable that runs during this
     * pass sets its bit again for the next pass instead of losing it.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val transaction = this.transaction
        var typeLabelRes = 0
        var transactionPriceText: SpannableStringBuilder? = null
        var transactionStatusLabelRes = 0
        var transactionType: TransactionType? = null
        var transactionTransactionId: String? = null
        var transactionStatusColor = 0
        var transactionStatus: TransactionStatus? = null
        var transactionTypeLabelRes = 0
        var transactionMethod: String? = null
        var transactionFormattedDate: String? = null
        // 0x5 joins the transaction bit and the initial-bind bit. For example, setting only the
        // presenter leaves dirtyFlags at 0x2, and 0x2 and 0x5 is 0, so no transaction value is
        // read.
        if (dirtyFlags and 0x5L != 0L) {
            // With a null transaction, every local keeps its default: null texts, zero resource
            // ids and color 0.
            if (transaction != null) {
                transactionPriceText = transaction.priceText
                transactionType = transaction.type
                transactionTransactionId = transaction.transactionId
                transactionStatus = transaction.status
                transactionMethod = transaction.method
                transactionFormattedDate = transaction.formattedDate
            }
            if (transactionType != null) {
                // Every type other than DEPOSIT gets the withdrawal label for mboundView6, while
                // typeText takes the type's own labelRes.
                typeLabelRes = if (transactionType == TransactionType.DEPOSIT) {
                    R.string.binding_transaction_deposit
                } else {
                    R.string.binding_transaction_withdrawal
                }
                transactionTypeLabelRes = transactionType.labelRes
            }
            if (transactionStatus != null) {
                transactionStatusLabelRes = transactionStatus.labelRes
                // Resolves the status color resource against the root view's context, so
                // referenceText gets a color int and not a resource id.
                transactionStatusColor = ContextCompat.getColor(root.context, transactionStatus.colorRes)
            }
        }
        // Only the initial-bind bit attaches the listener, and the same mCallback3 object is
        // reused, so later transaction changes leave it alone.
        if (dirtyFlags and 0x4L != 0L) {
            this.mboundView0.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0x5L != 0L) {
            this.mboundView6.setText(typeLabelRes)
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, which avoids needless relayouts on rebinds.
            TextViewBindingAdapter.setText(
                    this.amountText,
                    transactionPriceText
            )
            // balanceText shows the transaction id, and commentText below it shows the payment
            // method.
            TextViewBindingAdapter.setText(
                    this.balanceText,
                    transactionTransactionId
            )
            TextViewBindingAdapter.setText(
                    this.commentText,
                    transactionMethod
            )
            TextViewBindingAdapter.setText(
                    this.dateText,
                    transactionFormattedDate
            )
            // referenceText shows the status: both its label and its color come from
            // transaction.status.
            this.referenceText.setText(transactionStatusLabelRes)
            this.referenceText.setTextColor(transactionStatusColor)
            this.typeText.setText(transactionTypeLabelRes)
        }
    }

    /**
     * Built once for the class and shared by all instances; it lets mapBindings put views that
     * have an id but no tag into slots 8 to 11.
     */
    companion object {
        // views without bindings, mapped to their binding index
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131429348, 8)
            sViewsWithIds.put(2131428037, 9)
            sViewsWithIds.put(2131427513, 10)
            sViewsWithIds.put(2131429269, 11)
        }
    }

    /**
     * Clears the tags that mapBindings used to find the views, and setRootTag then links the root
     * to this binding; the bind requested by invalidateAll runs after every view field has been
     * assigned.
     */
    init {
        val mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0 = mboundView0
        this.mboundView0.setTag(null)
        val mboundView6 = bindings[6] as AppCompatTextView
        this.mboundView6 = mboundView6
        this.mboundView6.setTag(null)
        this.typeText.setTag(null)
        this.commentText.setTag(null)
        this.balanceText.setTag(null)
        this.referenceText.setTag(null)
        this.amountText.setTag(null)
        this.dateText.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = OnClickListener(this, 1)
        invalidateAll()
    }
}
