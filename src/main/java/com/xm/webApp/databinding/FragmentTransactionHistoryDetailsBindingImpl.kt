/*
 * Binds a TransactionDetailsBindingModel to the transaction details screen: the model's observable
 * fields feed a close button, several text views and six TransactionDetailsItemView rows. Setting
 * the model, or a change in any of its six registered observables, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the instance lock,
 * recomputes only the values whose bits are set, and writes them to the views. Bit 0x40 marks a
 * new model and bit 0x80 a full invalidation, so both force every block to run. updateRegistration
 * ties each observable to a local field id, and onFieldChange maps that id back to its dirty bit.
 */
package com.xm.webapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsBindingModel
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsItemView
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.TransactionStatus
import com.xm.app.accounthistory.ui.transactions.TransactionType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.views.custom.XmButtonV2

/**
 * The primary constructor only forwards already-resolved views to the base binding; the
 * DataBindingComponent constructor below is the entry point that finds them in the inflated tree.
 */
class FragmentTransactionHistoryDetailsBindingImpl(
  bindingComponent: Any?,
  root: View,
  closeButton: XmButtonV2,
  referenceLabel: AppCompatTextView,
  referenceValue: AppCompatTextView,
  amountItem: TransactionDetailsItemView,
  dateValue: AppCompatTextView,
  statusItem: TransactionDetailsItemView,
  feeItem: TransactionDetailsItemView,
  accountItem: TransactionDetailsItemView,
  typeItem: TransactionDetailsItemView,
  methodItem: TransactionDetailsItemView,
) : FragmentTransactionHistoryDetailsBinding(bindingComponent, root, closeButton, referenceLabel,
    referenceValue, amountItem, dateValue, statusItem, feeItem, accountItem, typeItem,
    methodItem) {
    /**
     * Pending-change bits, read and written only inside synchronized(this): bits 0–5 follow the
     * observables, 0x40 the model and 0x80 a full invalidation. Zero means the views already match
     * the model.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Resolves the 14 binding slots of the inflated tree, then forwards them to the constructor
     * that casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    /**
     * Each slot number pairs a view with its place in the layout; a cast throws ClassCastException
     * if the inflated tree holds a different view type in that slot.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[10] as XmButtonV2,
        bindings[2] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[9] as TransactionDetailsItemView,
        bindings[1] as AppCompatTextView,
        bindings[8] as TransactionDetailsItemView,
        bindings[4] as TransactionDetailsItemView,
        bindings[5] as TransactionDetailsItemView,
        bindings[7] as TransactionDetailsItemView,
        bindings[6] as TransactionDetailsItemView,
    ) {
        // All bits are set until invalidateAll at the end of this block replaces them with 0x80.
        mDirtyFlags = -1L
        // Clears the tags that mapBindings used to locate each bound view, including the root
        // ScrollView.
        closeButton.tag = null
        (bindings[0] as ScrollView).tag = null
        referenceLabel.tag = null
        referenceValue.tag = null
        amountItem.tag = null
        dateValue.tag = null
        statusItem.tag = null
        feeItem.tag = null
        accountItem.tag = null
        typeItem.tag = null
        methodItem.tag = null
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root)
        // Queues the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set; the read is locked so it sees bits set from other threads.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x80 overlaps every block mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so
     * the next pass recomputes and rewrites every view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Accepts only BR.model; any other id returns false so the caller knows the variable does not
     * belong to this layout. A value of another type for BR.model fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.model == variableId) {
            setViewModel(variable as TransactionDetailsBindingModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The model is stored before bit 0x40 is set, so the pass triggered here reads the new model
     * and re-registers its observables; with a null model each value keeps its local default.
     */
    override fun setViewModel(viewModel: TransactionDetailsBindingModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x40L)
        }
        notifyPropertyChanged(BR.model)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (0 for
     * cancelButtonVisibility up to 5 for loadingVisibility); unknown ids return false. A true
     * return lets the base class schedule a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeViewModelCancelButtonVisibility(`object`
                    as ObservableInt?, fieldId)
            }
            1 -> {
                onChangeViewModelTransaction(`object`
                    as ObservableField<*>?, fieldId)
            }
            2 -> {
                onChangeViewModelTitleColor(`object`
                    as ObservableInt?, fieldId)
            }
            3 -> {
                onChangeViewModelTitleAppearance(`object`
                    as ObservableInt?, fieldId)
            }
            4 -> {
                onChangeViewModelSuccessVisibility(`object`
                    as ObservableInt?, fieldId)
            }
            5 -> {
                onChangeViewModelLoadingVisibility(`object`
                    as ObservableInt?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Each handler reacts only to BR._all, the id an ObservableInt or ObservableField reports when
     * its value is set; other ids leave the bits alone and return false. The passed object is not
     * read, because executeBindings reads the value again from the model.
     */
    private fun onChangeViewModelCancelButtonVisibility(viewModelCancelButtonVisibility: ObservableInt?,
            fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Bit 0x2 makes the next pass re-read every transaction-derived text, the status color and the
     * row titles.
     */
    private fun onChangeViewModelTransaction(viewModelTransaction: ObservableField<*>?,
            fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x2L)
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelTitleColor(viewModelTitleColor: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x4L)
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelTitleAppearance(viewModelTitleAppearance: ObservableInt?,
            fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x8L)
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelSuccessVisibility(viewModelSuccessVisibility: ObservableInt?,
            fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x10L)
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelLoadingVisibility(viewModelLoadingVisibility: ObservableInt?,
            fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x20L)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Works in two phases: first each block whose mask hits a dirty bit reads its value from the
     * model, then a second set of blocks with the same masks writes those values to the views. The
     * local defaults stand in whenever the model or an observable is null.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonVisibility = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColor: Int
        var androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAppearance = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessVisibility = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0
        var androidxDatabindingViewDataBindingGetColorFromResourceId = 0
        var transactionHistoryTransactionColor = 0
        var viewModelTransactionStatusText: String? = null
        var viewModelTransactionTitle: String? = null
        var viewModelTransactionTypeTitle: String? = null
        var viewModelTransactionRequestedPriceText: CharSequence? = null
        var viewModelTransactionTransactionId: String? = null
        var viewModelTransactionFormattedDate: String? = null
        var viewModelTransactionTypeValue: String? = null
        var viewModelTransactionMethod: String? = null
        var viewModelTransactionApprovedPriceText: CharSequence? = null
        var viewModelTransactionComment: String? = null
        // Takes and clears the bits in one locked step; a change arriving after this sets new bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0xc1 = 0x80 | 0x40 | 0x1, so this block runs on a full invalidation, a new model or a
        // cancelButtonVisibility change; each later mask follows the same pattern with its own
        // bit.
        if ((dirtyFlags and 0xc1L) != 0L) {
            var viewModelCancelButtonVisibility: ObservableInt? = null
            if (viewModel != null) {
                // read viewModel.cancelButtonVisibility
                viewModelCancelButtonVisibility = viewModel.cancelButtonVisibility
            }
            // Moves the listener in slot 0 to the current observable, or drops it when the model
            // is null, so changes to a replaced model's field no longer dirty this binding.
            updateRegistration(0, viewModelCancelButtonVisibility)
            // A null model or field yields 0, which is View.VISIBLE, so the rows this value
            // controls show by default.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonVisibility = viewModelCancelButtonVisibility?.get() ?: 0
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            var viewModelTransactionField: ObservableField<*>? = null
            var viewModelTransaction: Transaction? = null
            var viewModelTransactionStatus: TransactionStatus? = null
            var viewModelTransactionType: TransactionType? = null
            var transactionHistoryTransactionStatusTextRes = 0
            var transactionHistoryTransactionTitleRes = 0
            if (viewModel != null) {
                // read viewModel.transaction
                viewModelTransactionField = viewModel.transaction
            }
            updateRegistration(1, viewModelTransactionField)
            // A null field or a null value leaves every transaction text null and the status color
            // at 0.
            if (viewModelTransactionField != null) {
                viewModelTransaction = viewModelTransactionField.get() as Transaction?
            }
            if (viewModelTransaction != null) {
                // read viewModel.transaction.typeValue
                viewModelTransactionTypeValue = viewModelTransaction.typeValue
                // read viewModel.transaction.status
                viewModelTransactionStatus = viewModelTransaction.status
                // read viewModel.transaction.requestedPriceText
                viewModelTransactionRequestedPriceText = viewModelTransaction.requestedPriceText
                // read viewModel.transaction.type
                viewModelTransactionType = viewModelTransaction.type
                // read viewModel.transaction.transactionId
                viewModelTransactionTransactionId = viewModelTransaction.transactionId
                // read viewModel.transaction.formattedDate
                viewModelTransactionFormattedDate = viewModelTransaction.formattedDate
                // read viewModel.transaction.method
                viewModelTransactionMethod = viewModelTransaction.method
                // read viewModel.transaction.approvedPriceText
                viewModelTransactionApprovedPriceText = viewModelTransaction.approvedPriceText
                // read viewModel.transaction.comment
                viewModelTransactionComment = viewModelTransaction.comment
            }
            // The color and both string resource ids come from the status; with no status the
            // color stays 0 and both resource ids stay 0.
            if (viewModelTransactionStatus != null) {
                // read viewModel.transaction.status.colorRes
                transactionHistoryTransactionColor = ContextCompat.getColor(root.context, viewModelTransactionStatus.colorRes)
                // read viewModel.transaction.status.statusTextRes
                transactionHistoryTransactionStatusTextRes = viewModelTransactionStatus.statusTextRes
                // read viewModel.transaction.status.titleRes
                transactionHistoryTransactionTitleRes = viewModelTransactionStatus.titleRes
            }
            // title of the type item: deposit or payout, nothing when the type is missing
            val transactionHistoryTransactionTypeTitleRes = if (viewModelTransactionType != null) {
                // Any non-null type that is not DEPOSIT takes R.string.payout.
                if (viewModelTransactionType == TransactionType.DEPOSIT) R.string.deposit else R.string.payout
            } else {
                0
            }
            // Resource id 0 means no text and gives null instead of calling getString; for
            // example, a null status leaves statusTextRes at 0, so the status row shows no value.
            viewModelTransactionStatusText = if (transactionHistoryTransactionStatusTextRes != 0) root.context.getString(transactionHistoryTransactionStatusTextRes) else null
            viewModelTransactionTitle = if (transactionHistoryTransactionTitleRes != 0) root.context.getString(transactionHistoryTransactionTitleRes) else null
            viewModelTransactionTypeTitle = if (transactionHistoryTransactionTypeTitleRes != 0) root.context.getString(transactionHistoryTransactionTypeTitleRes) else null
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            var viewModelTitleColor: ObservableInt? = null
            if (viewModel != null) {
                // read viewModel.titleColor
                viewModelTitleColor = viewModel.titleColor
            }
            // Slot 2 tracks titleColor; its unboxed int is treated as a color resource id and
            // resolved against the root view's context.
            updateRegistration(2, viewModelTitleColor)
            androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColor = viewModelTitleColor?.get() ?: 0
            androidxDatabindingViewDataBindingGetColorFromResourceId = ContextCompat.getColor(root.context, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColor)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            var viewModelTitleAppearance: ObservableInt? = null
            if (viewModel != null) {
                // read viewModel.titleAppearance
                viewModelTitleAppearance = viewModel.titleAppearance
            }
            updateRegistration(3, viewModelTitleAppearance)
            androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAppearance = viewModelTitleAppearance?.get() ?: 0
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            var viewModelSuccessVisibility: ObservableInt? = null
            if (viewModel != null) {
                // read viewModel.successVisibility
                viewModelSuccessVisibility = viewModel.successVisibility
            }
            updateRegistration(4, viewModelSuccessVisibility)
            androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessVisibility = viewModelSuccessVisibility?.get() ?: 0
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            var viewModelLoadingVisibility: ObservableInt? = null
            if (viewModel != null) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = viewModel.loadingVisibility
            }
            updateRegistration(5, viewModelLoadingVisibility)
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = viewModelLoadingVisibility?.get() ?: 0
        }
        // Second phase: each guarded write uses the value computed above under the same mask, so a
        // view is touched only when its source changed or everything was invalidated.
        if ((dirtyFlags and 0xd0L) != 0L) {
            closeButton.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessVisibility
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // Writes the transaction-derived texts into the labels and item rows;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(referenceLabel, viewModelTransactionApprovedPriceText)
            amountItem.value = viewModelTransactionComment
            TextViewBindingAdapter.setText(dateValue, viewModelTransactionTransactionId)
            statusItem.value = viewModelTransactionMethod
            feeItem.value = viewModelTransactionRequestedPriceText
            accountItem.value = viewModelTransactionStatusText
            // The status color goes to the value text of accountItem, the same row that receives
            // the status text.
            accountItem.valueTextView.setTextColor(transactionHistoryTransactionColor)
            typeItem.title = viewModelTransactionTitle
            typeItem.value = viewModelTransactionFormattedDate
            methodItem.title = viewModelTransactionTypeTitle
            methodItem.value = viewModelTransactionTypeValue
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // The unboxed titleAppearance int goes to TextView.setText(int), which treats it as a
            // string resource id.
            referenceValue.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAppearance)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            // One observable, cancelButtonVisibility, drives the visibility of both feeItem and
            // accountItem.
            feeItem.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonVisibility
            accountItem.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonVisibility
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // Applies the titleColor resolved in the first phase to the fee row's value text.
            feeItem.valueTextView.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceId)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            typeItem.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility
        }
    }

    /**
     * sViewsWithIds pairs three keys with binding slots 11, 12 and 13 for mapBindings; no field in
     * this class reads those slots.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131429586, 11)
            sViewsWithIds.put(2131429752, 12)
            sViewsWithIds.put(2131428338, 13)
        }
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel.cancelButtonVisibility
        flag 1 (0x2L): viewModel.transaction
        flag 2 (0x4L): viewModel.titleColor
        flag 3 (0x8L): viewModel.titleAppearance
        flag 4 (0x10L): viewModel.successVisibility
        flag 5 (0x20L): viewModel.loadingVisibility
        flag 6 (0x40L): viewModel
      flag mapping end*/
