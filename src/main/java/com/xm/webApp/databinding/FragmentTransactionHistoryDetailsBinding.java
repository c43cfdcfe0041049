package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsBindingModel;
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsItemView;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Binds a transaction details screen to a TransactionDetailsBindingModel; the amount, status, fee,
 * account, type and method rows are TransactionDetailsItemView instances.
 */
public abstract class FragmentTransactionHistoryDetailsBinding extends ViewDataBinding {

    public TransactionDetailsBindingModel mViewModel;
    public final XmButtonV2 closeButton;
    public final AppCompatTextView referenceLabel;
    public final AppCompatTextView referenceValue;
    public final TransactionDetailsItemView amountItem;
    public final AppCompatTextView dateValue;
    public final TransactionDetailsItemView statusItem;
    public final TransactionDetailsItemView feeItem;
    public final TransactionDetailsItemView accountItem;
    public final TransactionDetailsItemView typeItem;
    public final TransactionDetailsItemView methodItem;


    public FragmentTransactionHistoryDetailsBinding(Object _bindingComponent, View _root,
      XmButtonV2 closeButton, AppCompatTextView referenceLabel, AppCompatTextView referenceValue, TransactionDetailsItemView amountItem, AppCompatTextView dateValue, TransactionDetailsItemView statusItem, TransactionDetailsItemView feeItem, TransactionDetailsItemView accountItem, TransactionDetailsItemView typeItem, TransactionDetailsItemView methodItem) {
        // Six observed field slots are reserved for values the implementation watches for changes.
        super(_bindingComponent, _root, 6);
        this.closeButton = closeButton;
        this.referenceLabel = referenceLabel;
        this.referenceValue = referenceValue;
        this.amountItem = amountItem;
        this.dateValue = dateValue;
        this.statusItem = statusItem;
        this.feeItem = feeItem;
        this.accountItem = accountItem;
        this.typeItem = typeItem;
        this.methodItem = methodItem;
    }

    public abstract void setViewModel(TransactionDetailsBindingModel ViewModel);
}
